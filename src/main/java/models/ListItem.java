/*
 * Plain holder filled by ListLoader; every field is a string, and a field is empty when the JSON
 * lacks it.
 */
package models;

/** An item of the backend's lists: a category, a frame or a sticker. */
public class ListItem {
    public String id;
    public String name;
    public String image;
    public String viewCount;
    public String type;
    public String downloadID;
    public String frame;
}
