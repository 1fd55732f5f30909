package models;

/**
 * One tip, or one page of a tip; every field is kept as text as read from the bundled data.
 */
public class TipItem {
    public String title;
    public String image;
    /**
     * Compared as text with the "id" extra; for a page it is the page number, counted from 1.
     */
    public String position;
    /**
     * Text such as "true", not a boolean.
     */
    public String hasLink;
    public String link;
}
