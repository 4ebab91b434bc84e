package unnamed;

public final class StateHolder {
   public HolderState state;
   public int count;
   public MultiRoleDelegate cache;
}
