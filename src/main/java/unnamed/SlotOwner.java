package unnamed;

/**
 * A shared flow that hands out slots to its collectors.
 */
public abstract class SlotOwner {
}
