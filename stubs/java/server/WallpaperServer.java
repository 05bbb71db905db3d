// Stand-in for the app's wallpaper server (https://moreapps.example, not reachable here), on the
// JDK's own HTTP server. From its data folder it serves /worldwallpaper/moreapp.php as moreapp.json
// (with {server} replaced by its own address), /worldwallpaper/wallpaper.php?bottom=B&tab=T as a
// JSON array of the URLs of the files in B/T/, and those files under /worldwallpaper/files/.
// Run: java -cp target/classes server.WallpaperServer <data folder> <port>   (port 0 picks a free one)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class WallpaperServer {
    private final HttpServer http;
    private final Path data;

    public WallpaperServer(Path data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/worldwallpaper/moreapp.php", exchange -> answer(exchange, this::moreApps));
        http.createContext("/worldwallpaper/wallpaper.php", exchange -> answer(exchange, this::wallpapers));
        http.createContext("/worldwallpaper/files/", exchange -> answer(exchange, this::file));
        http.start();
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private interface Handler {
        byte[] handle(HttpExchange exchange) throws IOException;
    }

    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        byte[] body;
        int status = 200;
        try {
            body = handler.handle(exchange);
        } catch (NoSuchFileException e) {
            status = 404;
            body = ("Not found: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] moreApps(HttpExchange exchange) throws IOException {
        return Files.readString(data.resolve("moreapp.json")).replace("{server}", address()).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] wallpapers(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        String folder = query.get("bottom") + "/" + query.get("tab");
        if (!Files.isDirectory(data.resolve(folder))) {
            throw new NoSuchFileException(folder);
        }
        try (Stream<Path> files = Files.list(data.resolve(folder))) {
            return files.map(path -> path.getFileName().toString()).sorted()
                    .map(name -> "\"" + address() + "/worldwallpaper/files/" + folder + "/" + name + "\"")
                    .collect(Collectors.joining(",", "[", "]")).getBytes(StandardCharsets.UTF_8);
        }
    }

    private byte[] file(HttpExchange exchange) throws IOException {
        return Files.readAllBytes(data.resolve(exchange.getRequestURI().getPath().substring("/worldwallpaper/files/".length())));
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " at " + server.address());
    }
}
