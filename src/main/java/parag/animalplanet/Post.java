/*
 * Holds two strings that are fixed at construction and read back through getters; neither
 * constructor argument is checked for null.
 */
package parag.animalplanet;

/**
 * One fixed entry of a topic screen: a title shown over its text.
 */
public class Post {

    private final String postTitle;
    private final String postSubTitle;

    public Post(String postTitle, String postSubTitle) {
        this.postTitle = postTitle;
        this.postSubTitle = postSubTitle;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostSubTitle() {
        return postSubTitle;
    }
}
