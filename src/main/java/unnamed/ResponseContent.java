/*
 * Single-method contract for reading a response body back as a String.
 */
package unnamed;

/**
 * The body of a response.
 */
public interface ResponseContent {
    String readText();
}
