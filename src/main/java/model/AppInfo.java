/*
 * Describes one app of the more-apps list with name, image, rating, category, package name and
 * eng, and implements Parcelable so lists of it can travel in a Bundle. The parcel constructor and
 * writeToParcel must handle the fields in the same order and types, and CREATOR rebuilds instances
 * and arrays from a parcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the developer's other apps, as the more-apps JSON describes it; travels in a Bundle.
 */
public class AppInfo implements Parcelable {

    private String name;
    private String image;
    /**
     * Defaults to 0 until set.
     */
    private float rating;
    private String category;
    private String packageName;
    private String eng;

    /**
     * Leaves every field null, and rating 0, until the setters fill it.
     */
    public AppInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, image, rating, category, packageName,
     * eng; a change in either order would shift every later field.
     */
    protected AppInfo(Parcel in) {
        name = in.readString();
        image = in.readString();
        rating = in.readFloat();
        category = in.readString();
        packageName = in.readString();
        eng = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild AppInfo objects, and arrays of them, when a
     * Bundle is read back.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the parcel constructor.
        dest.writeString(name);
        dest.writeString(image);
        dest.writeFloat(rating);
        dest.writeString(category);
        dest.writeString(packageName);
        dest.writeString(eng);
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }
}
