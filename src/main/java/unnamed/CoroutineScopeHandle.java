package unnamed;

/**
 * Compose's composition coroutine scope.
 */
public final class CoroutineScopeHandle {
}
