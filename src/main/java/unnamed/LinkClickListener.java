package unnamed;

/** Compose's LinkInteractionListener: told when a link is clicked. */
public interface LinkClickListener {
}
