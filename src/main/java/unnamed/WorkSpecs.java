/*
 * Makes a new WorkId that carries a WorkSpec's id string, on every call.
 */
package unnamed;

public final class WorkSpecs {
    public static WorkId toWorkId(WorkSpec spec) {
        return new WorkId(spec.id);
    }
}
