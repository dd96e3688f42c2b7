/*
 * Represents one picture both as server data (id, directory and availability, mapped from JSON by
 * Gson) and as local upload state (raw bytes, a Bitmap, an upload flag and a content Uri) that the
 * Expose settings keep out of Gson. Java serialization drops the transient Bitmap and Uri, but
 * Parcel transfer carries all seven values, in the order the Parcel constructor reads them. Both
 * nullable Booleans are packed into single bytes with a three-way code, so null survives a Parcel
 * round trip.
 */
package com.velvotec.domain.models;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class Image implements Serializable, Parcelable {
    @Expose
    @SerializedName("_id")
    String id;
    @Expose
    @SerializedName("dir")
    private String dir;
    @Expose
    @SerializedName("is_available")
    private Boolean is_available;
    /**
     * With serialize and deserialize both false, a Gson built with
     * excludeFieldsWithoutExposeAnnotation neither reads nor writes this field; without that
     * setting the annotation has no effect.
     */
    @Expose(deserialize = false, serialize = false)
    private byte[] photoByteArray;
    /**
     * Transient, so Java serialization leaves it out and a deserialized Image has a null bitmap,
     * but it still crosses a Parcel; Gson also skips transient fields by default.
     */
    @Expose(deserialize = false, serialize = false)
    private transient Bitmap photoBitmap;
    @Expose(deserialize = false, serialize = false)
    private Boolean isUploaded;
    @Expose(deserialize = false, serialize = false)
    private transient Uri photoUri;

    public Image() {
    }

    protected Image(Parcel in) {
        id = in.readString();
        dir = in.readString();
        byte tmpIs_available = in.readByte();
        // Decodes the three-way byte: 0 gives null, 1 gives true, and any other value, 2 as
        // written, gives false.
        is_available = tmpIs_available == 0 ? null : tmpIs_available == 1;
        // createByteArray returns null when writeByteArray was given null, so an absent photo
        // stays absent.
        photoByteArray = in.createByteArray();
        photoBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        byte tmpIsUploaded = in.readByte();
        isUploaded = tmpIsUploaded == 0 ? null : tmpIsUploaded == 1;
        photoUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIs_available() {
        return is_available;
    }

    public void setIs_available(Boolean is_available) {
        this.is_available = is_available;
    }

    public Bitmap getPhotoBitmap() {
        return photoBitmap;
    }

    public void setPhotoBitmap(Bitmap photoBitmap) {
        this.photoBitmap = photoBitmap;
    }

    public byte[] getPhotoByteArray() {
        return photoByteArray;
    }

    public void setPhotoByteArray(byte[] photoByteArray) {
        this.photoByteArray = photoByteArray;
    }

    public Boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(Boolean uploaded) {
        isUploaded = uploaded;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(dir);
        // Encodes the Boolean as null to 0, true to 1 and false to 2, so null is not collapsed
        // into false on the way back.
        dest.writeByte((byte) (is_available == null ? 0 : is_available ? 1 : 2));
        dest.writeByteArray(photoByteArray);
        // Bitmap is Parcelable, so its pixel data is written into the Parcel itself.
        dest.writeParcelable(photoBitmap, flags);
        dest.writeByte((byte) (isUploaded == null ? 0 : isUploaded ? 1 : 2));
        dest.writeParcelable(photoUri, flags);
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of the photo, so this string grows with the size of
        // the image data.
        return "Image{" +
                "id='" + id + '\'' +
                ", dir='" + dir + '\'' +
                ", is_available=" + is_available +
                ", photoByteArray=" + Arrays.toString(photoByteArray) +
                ", photoBitmap=" + photoBitmap +
                ", isUploaded=" + isUploaded +
                ", photoUri=" + photoUri +
                '}';
    }
}
