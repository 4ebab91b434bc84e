/*
 * Starts as "none"; any code may overwrite the public status.
 */
package unnamed;

/** One ad unit and its load status ("suc", "fail", "none"). */
public final class AdUnit {
    public String status = "none";
}
