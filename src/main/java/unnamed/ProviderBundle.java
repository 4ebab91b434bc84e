/*
 * Holds a profile source together with six value providers captured at construction; getSource
 * returns the profile source itself.
 */
package unnamed;

public final class ProviderBundle extends SourceModule {
   public final ProfileSource $this_profileInstaller;
   public final ValueProvider $macPickManagerProvider;
   public final ValueProvider $packageNameCorrectnessSelectorProvider;
   public final ValueProvider $signatureCheckerProvider;
   public final ValueProvider $socketFactoryProvider;
   public final ValueProvider $stagedPurchaseFlowBackerProvider;
   public final ValueProvider $timeoutProvider;

   /**
    * Arguments are stored as given, with no null checks; the parameter order differs from the
    * field order, so callers must follow the constructor's order.
    */
   public ProviderBundle(ProfileSource profileInstaller, ValueProvider signatureCheckerProvider, ValueProvider packageNameCorrectnessSelectorProvider, ValueProvider socketFactoryProvider, ValueProvider timeoutProvider, ValueProvider macPickManagerProvider, ValueProvider stagedPurchaseFlowBackerProvider) {
      this.$this_profileInstaller = profileInstaller;
      this.$signatureCheckerProvider = signatureCheckerProvider;
      this.$packageNameCorrectnessSelectorProvider = packageNameCorrectnessSelectorProvider;
      this.$socketFactoryProvider = socketFactoryProvider;
      this.$timeoutProvider = timeoutProvider;
      this.$macPickManagerProvider = macPickManagerProvider;
      this.$stagedPurchaseFlowBackerProvider = stagedPurchaseFlowBackerProvider;
   }

   @Override
   public final LayoutInfo getLayoutInfo() {
      // Read on each call rather than cached, so a later change to the source's layoutInfo is
      // seen.
      return this.$this_profileInstaller.layoutInfo;
   }

   @Override
   public final Source getSource() {
      return this.$this_profileInstaller;
   }
}
