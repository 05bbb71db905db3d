/*
 * start() acts only on its first call, which copies the data and starts the server; later calls
 * just return the address, so every test in one JVM shares the same files. waitFor polls a
 * condition between runs of the main looper.
 */
package com.elnovo.peach_wallpaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import server.WallpaperServer;

/**
 * The server stand-in over a copy of stubs/data, started once, with peach.server pointing at it.
 */
public final class TestServer {
    /**
     * Public so tests can edit or move files in the copy; null until the first start().
     */
    public static Path data;
    private static WallpaperServer server;

    public static synchronized String start() {
        try {
            if (server == null) {
                data = Files.createTempDirectory("peach-data");
                // Files.walk lists a folder before its contents, so each target folder exists
                // before its files are copied.
                try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
                    for (Path source : (Iterable<Path>) files::iterator) {
                        Path target = data.resolve(Paths.get("stubs/data").relativize(source).toString());
                        if (Files.isDirectory(source)) Files.createDirectories(target);
                        else Files.copy(source, target);
                    }
                }
                // Port 0 lets the system pick a free port.
                server = new WallpaperServer(data, 0);
                System.setProperty("peach.server", server.address());
            }
            return server.address();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs callbacks queued on the main thread before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }
}
