package unnamed;

/**
 * A state flow: the slot owner whose slots hold one state each.
 */
public abstract class SharedStateOwner extends SlotOwner {
}
