/*
 * One class serves many unrelated callback and adapter roles. Each instance holds an int type and
 * an Object delegate, and each method casts the delegate to the one class it needs and forwards to
 * it, so an instance only works for methods whose cast matches what was stored. The type chooses
 * what the int constructor builds and which branch onApplyWindowInsets, onSuccess and toString
 * take; the other constructors store a given object, a WallpaperManager or a content-info holder.
 * Static fields keep shared instances: a lazily built wallpaper-backed one guarded by lock, a
 * lazily built default, and a holder whose delegate caches a Play services sign-in button creator
 * resolved by loadCreator on first use.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.launcher.plauncher.R;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicDelegate implements ButtonSize, ListUpdateCallback, ByteSource, OnApplyWindowInsetsListener,
        MenuItemHoverListener, CryptoEngineFactory, SuccessListener, ThumbnailSource, ValueEvaluator, UpgradeListener,
        ActivityResultCallback, FreeStyleItemCallback, FailureListener, UpgradeNameListener {

    public static final DelegateConfig defaultSettings = new DelegateConfig(0, 0, 0, false, false);

    /**
     * Stands in for the reflectively looked-up descriptor factory when the default constructor
     * branch cannot get it.
     */
    public static final BasicInfoFactory fallbackFactory = new BasicInfoFactory(1);

    /**
     * Built once by getSharedInstance from the application context; later calls return it whatever
     * context they pass.
     */
    public static DynamicDelegate contextInstance;

    /**
     * Built once by getDefault with type 0 and a null delegate.
     */
    public static DynamicDelegate defaultInstance;

    /**
     * Projection for queryThumbnail: the single MediaStore "_data" column, which holds the
     * thumbnail's file path.
     */
    public static final String[] dataColumns = {"_data"};

    /**
     * Monitor for getSharedInstance, so concurrent first calls cannot create two shared instances.
     */
    public static final Object lock = new Object();

    /**
     * Starts with a null delegate; loadCreator stores the sign-in button creator proxy in it on
     * the first call and returns the cached proxy afterwards.
     */
    public static final DynamicDelegate signInCreatorHolder = new DynamicDelegate(4, false);

    /**
     * Fixed at construction; picks the delegate built by the int constructor and the branch taken
     * by every switch on type.
     */
    public final int type;
    
    /**
     * Target of all forwarding. A method reached with a delegate of another class fails with
     * ClassCastException, and with a null delegate most methods throw NullPointerException.
     */
    public Object delegate;

    /**
     * Types 5, 16, 23 and 29 have their own cases; every other value builds the composite info
     * factory in the default branch.
     */
    public DynamicDelegate(int type) {
        this.type = type;
        switch (type) {
            case 5:
                // The accessibility provider variant is chosen by API level; both receive this
                // instance, whose performAction, findFocus and node methods below return false or
                // null.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new AccessibilityProviderApi26(this);
                } else {
                    delegate = new AccessibilityProviderLegacy(this);
                }
                return;
            case 16: {
                LazyFactory.create(Initializers.defaultInitializer);
                // The node set ordered by this comparator is what addNode, removeNode and toString
                // for type 16 work on.
                TypedComparator comparator = new TypedComparator(7);
                delegate = new SortedNodeSet(comparator);
                return;
            }
            case 23: {
                // Builds a map from nine Integer pairs with keys rising from 0 to 360, for example
                // 0 to 35, 41 to 30 and 360 to 25.
                Integer start = 0;
                Integer thirtyFive = 35;
                ValuePair first = new ValuePair(start, thirtyFive);
                Integer fortyOne = 41;
                Integer thirty = 30;
                ValuePair second = new ValuePair(fortyOne, thirty);
                Integer sixtyOne = 61;
                Integer twenty = 20;
                ValuePair third = new ValuePair(sixtyOne, twenty);
                Integer hundredOne = 101;
                Integer twentyFive = 25;
                ValuePair fourth = new ValuePair(hundredOne, twentyFive);
                Integer hundredThirtyOne = 131;
                // Values are reused: 30 belongs to keys 41, 131 and 251; 35 to keys 0 and 181; 25
                // to keys 101, 301 and 360.
                ValuePair fifth = new ValuePair(hundredThirtyOne, thirty);
                Integer hundredEightyOne = 181;
                ValuePair sixth = new ValuePair(hundredEightyOne, thirtyFive);
                Integer twoHundredFiftyOne = 251;
                ValuePair seventh = new ValuePair(twoHundredFiftyOne, thirty);
                Integer threeHundredOne = 301;
                ValuePair eighth = new ValuePair(threeHundredOne, twentyFive);
                Integer threeHundredSixty = 360;
                delegate = Maps.fromPairs(new ValuePair[]{first, second, third, fourth, fifth, sixth, seventh, eighth,
                        new ValuePair(threeHundredSixty, twentyFive)});
                return;
            }
            case 29:
                // An empty map that getAnimatedFloat reads as view to a map of name to float
                // array.
                delegate = new HashMap<>();
                return;
            default: {
                InfoFactory descriptorFactory;
                try {
                    // getInstance is static, so invoke gets a null target; the lookup goes through
                    // reflection, so it compiles whether or not that class is present.
                    descriptorFactory = (InfoFactory) Class
                            .forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ex) {
                    // Any failure, such as a missing class or method or an exception from
                    // getInstance, falls back to fallbackFactory.
                    descriptorFactory = DynamicDelegate.fallbackFactory;
                }
                // The composite holds the basic factory first and the descriptor (or fallback)
                // factory second.
                InfoFactory[] factories = {BasicInfoFactory.INSTANCE, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                delegate = composite;
                return;
            }
        }
    }

    /**
     * Wraps the application context, so the stored instance never holds the passed context; on the
     * new platform the ExtendedWallpaperDelegate subclass is built instead.
     */
    public static DynamicDelegate getSharedInstance(Context context) {
        synchronized (DynamicDelegate.lock) {
            if (contextInstance == null) {
                if (AppFlags.isNewPlatform) {
                    DynamicDelegate.contextInstance = new ExtendedWallpaperDelegate(context.getApplicationContext());
                } else {
                    DynamicDelegate.contextInstance = new DynamicDelegate(context.getApplicationContext());
                }
            }
            return (contextInstance);
        }
    }

    public static SignInButtonCreatorProxy asSignInButtonCreator(IBinder binder) {
        if (binder == null) {
            return (null);
        }
        // Standard binder pattern: a same-process binder yields its local implementation, which is
        // returned directly; otherwise it is wrapped in a proxy for that descriptor.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if (localInterface instanceof SignInButtonCreatorProxy) {
            return ((SignInButtonCreatorProxy) localInterface);
        }
        return (new SignInButtonCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0));
    }

    private final void handleErrorFailure(Throwable error) {
    }

    private final void handleFailFailure(Throwable error) {
    }

    private final void handleOtherFailure(Throwable error) {
    }

    /**
     * Any failure, including a missing Play services package, surfaces as RemoteCreatorException with
     * the original cause attached.
     */
    public static View createSignInButton(int size, Context context, int color) throws RemoteCreatorException {
        // Going through the shared holder means the remote creator is loaded at most once and then
        // reused across calls.
        DynamicDelegate creatorHolder = DynamicDelegate.signInCreatorHolder;
        try {
            ButtonConfig config = new ButtonConfig(1, size, color, null);
            // The context crosses the binder as an IObjectWrapper, and the returned wrapper is
            // unwrapped back into the View.
            IObjectWrapper wrapper = ObjectWrapper.wrap(context);
            return (View) ObjectWrapper.unwrap(
                    ((SignInButtonCreatorProxy) creatorHolder.loadCreator(context)).newSignInButton(wrapper, config));
        } catch (Exception e) {
            throw new RemoteCreatorException("Could not get button with size " + size + " and color " + color, e);
        }
    }

    /**
     * Both the synchronized method and the inner block lock DynamicDelegate.class, so only one
     * default instance is made.
     */
    public static synchronized DynamicDelegate getDefault() {
        synchronized (DynamicDelegate.class) {
            if (DynamicDelegate.defaultInstance == null) {
                DynamicDelegate.defaultInstance = new DynamicDelegate(0, false);
            }
            return (DynamicDelegate.defaultInstance);
        }
    }

    /**
     * When nothing is cached yet, loads SignInButtonCreatorImpl from the Play services package's
     * own class loader, instantiates it, wraps it as a binder proxy and caches it in delegate.
     * This casts delegate, so it only works on an instance whose delegate is null or already a
     * proxy.
     */
    public Object loadCreator(Context context) throws RemoteCreatorException {
        if ((SignInButtonCreatorProxy) this.delegate == null) {
            // A null context throws NullPointerException here, before any package lookup.
            Preconditions.checkNotNull(context);
            Context remoteContext = null;
            try {
                // Both flags are needed so the class loader can load code from that package.
                remoteContext = context.createPackageContext("com.google.android.gms",
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Reached when the package is not installed, because NameNotFoundException is
            // swallowed above and remoteContext stays null.
            if (remoteContext == null) {
                throw new RemoteCreatorException("Could not get remote context.");
            }
            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                Class clazz = classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl");
                // Needs an accessible no-argument constructor; each failure becomes a
                // RemoteCreatorException with its cause, while a non-IBinder result fails at the
                // cast on the next line.
                Object newInstance = clazz.newInstance();
                IBinder iBinder = (IBinder) newInstance;
                this.delegate = asSignInButtonCreator(iBinder);
            } catch (ClassNotFoundException e) {
                throw new RemoteCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new RemoteCreatorException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new RemoteCreatorException("Could not access creator.", e);
            }
        }
        Object object = (SignInButtonCreatorProxy) this.delegate;
        return object;
    }

    /**
     * No virtual-view action is handled, so every request reports failure.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Only attached nodes may leave the set; the returned boolean is the set's own remove result.
     */
    public boolean removeNode(TreeNode node) {
        if (node.isAttached()) {
            return ((SortedNodeSet) this.delegate).remove(node);
        }

        FatalErrors.raise("DepthSortedSet.remove called on an unattached node");
        // If raise returns, throw null throws NullPointerException, so an unattached node never
        // yields a normal return.
        throw null;
    }

    /**
     * Needs the WallpaperManager delegate that the Context constructor (type 3) stores.
     */
    public void setStream(ByteArrayInputStream stream, int which) throws IOException {
        ((WallpaperManager) this.delegate).setStream(stream);
    }

    /**
     * Start and end padding both come from collapsedPadding, so the collapsed button is symmetric.
     */
    @Override
    public int getStartPadding() {
        return collapsedPadding((ExtendedFloatingActionButton) this.delegate);
    }

    /**
     * This and the other ListUpdateCallback methods forward to a RecyclerView.Adapter delegate
     * with positions and counts unchanged.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) this.delegate).notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Cancels whatever onItemHoverEnter posted with this menu as token, so leaving an item within
     * 200 ms stops the delayed hover action.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((CascadeMenuPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Interpolates the sample's position over the list held as delegate.
     */
    @Override
    public double evaluate(Sample sample) {
        return Interpolators.interpolate(sample.position, (List) this.delegate);
    }

    /**
     * Big-endian: the first byte read is the high byte; for bytes 0x12 then 0x34 the result is
     * 0x1234 (4660). Java evaluates the left operand first, so the order is fixed.
     */
    @Override
    public int readUInt16() throws IOException {
        return this.readUInt8() << 8 | this.readUInt8();
    }

    @Override
    public void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.delegate).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((RecyclerView.Adapter) this.delegate).notifyItemRangeRemoved(position, count);
    }

    /**
     * Width and height are the same collapsed size, making the collapsed button square.
     */
    @Override
    public int getHeight() {
        return collapsedSize((ExtendedFloatingActionButton) this.delegate);
    }

    @Override
    public int getWidth() {
        return collapsedSize((ExtendedFloatingActionButton) this.delegate);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter) this.delegate).notifyItemRangeChanged(position, count, payload);
    }

    /**
     * Square layout params sized to the collapsed size, matching getWidth and getHeight.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.delegate;
        return new ViewGroup.LayoutParams(collapsedSize(button), collapsedSize(button));
    }

    /**
     * InputStream.read gives 0 to 255 or -1 at end; -1 becomes EndOfStreamException, so callers
     * only ever get 0 to 255.
     */
    @Override
    public short readUInt8() throws IOException {
        int value = ((InputStream) this.delegate).read();
        if (value == -1) {
            throw new EndOfStreamException();
        }

        return ((short) value);
    }

    /**
     * Clears all pending callbacks, then finds the hovered menu among the menus showing and posts
     * a HoverRunnable 200 ms later, carrying the next menu's info (or null when it is the last). A
     * menu not in the list posts nothing.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadeMenuPopup popup = (CascadeMenuPopup) this.delegate;
        Handler handler = popup.handler;
        // A null token removes every pending callback, including those for other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.showingMenus;
        int size = menus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            // Matched by identity, not equals.
            if (menu == ((CascadeMenuInfo) menus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // With three menus showing and the hovered menu at index 1, nextInfo is the entry at index
        // 2; hovering the one at index 2 gives null.
        CascadeMenuInfo nextInfo = index < menus.size() ? (CascadeMenuInfo) menus.get(index) : null;
        // Delay the hover so that a quick pass over an item does not open its submenu.
        handler.postAtTime(new HoverRunnable(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public int getEndPadding() {
        return collapsedPadding((ExtendedFloatingActionButton) this.delegate);
    }

    /**
     * Tries the provider names in order and returns the first engine that getInstance builds.
     * Providers that are not installed are skipped, and a failing provider only moves the loop on.
     */
    @Override
    public Object getProvider(String algorithm) throws GeneralSecurityException {
        CryptoEngine engineSource = (CryptoEngine) this.delegate;
        String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList providers = new ArrayList();
        for (int i = 0; i < 2; ++i) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider == null) continue;
            providers.add(provider);
        }
        Exception firstError = null;
        for (Provider provider : (ArrayList<Provider>) providers) {
            try {
                return engineSource.getInstance(algorithm, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // Reached when no named provider is installed or every attempt threw; the engine is then
        // requested with a null provider, and any exception from this call propagates.
        return engineSource.getInstance(algorithm, null);
    }

    /**
     * The caller owns the returned cursor and should close it; it has at most the _data column.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] selectionArgs = new String[1];
        // The video id is the uri's last path segment, for example "42" for a uri ending in /42;
        // it is bound as the single selection argument.
        selectionArgs[0] = uri.getLastPathSegment();
        return ((ContentResolver) this.delegate).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DynamicDelegate.dataColumns, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    /**
     * Keeps the activity's selectedList, the static selectedImages list and previewList in step.
     * previewList is treated as parallel to selectedList, so a deselected image's preview is
     * removed at the same index.
     */
    public void onImageSelected(ImageItem image, boolean selected, int count) {
        ImageSelectorActivity activity = (ImageSelectorActivity) this.delegate;
        Handler handler = activity.handler;
        ArrayList previewList = activity.previewList;
        ArrayList allSelected = ImageSelectorActivity.selectedImages;
        activity.updateSelectedCount(count);
        ArrayList selectedList = activity.selectedList;
        if (selected) {
            selectedList.add(image);
            ImageSelectorActivity.selectedImages.add(image);
            previewList.add(new PreviewItem(image.path, image.extra));
        } else {
            // The index is taken before removal, since removing shifts later elements; a missing
            // image gives -1 and leaves previewList untouched.
            int indexOf = selectedList.indexOf(image);
            selectedList.remove(image);
            ImageSelectorActivity.selectedImages.remove(image);
            if (indexOf >= 0 && indexOf < previewList.size()) {
                previewList.remove(indexOf);
            }
            // Message 0 is queued only when the reported count drops to zero; message 1 is queued
            // after every call.
            if (count == 0) {
                handler.sendEmptyMessageDelayed(0, 100L);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.recyclerView.setNestedScrollingEnabled(false);
        handler.sendEmptyMessageDelayed(1, 100L);
    }

    @Override
    public void onActivityResult(Object result) {
        // FragmentManager's StartActivityForResult callback, which hands the result to the fragment
        // launched first. Its queue of launched fragments is package-private in the fragment library,
        // whose own callback does this.
    }

    /**
     * Type 8 fits the action mode view and status guard to the insets, type 9 re-registers the
     * bottom sheet's edge-to-edge callback, and every other type consumes the insets for a
     * CollapsingToolbarLayout.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat result = insets;
        switch (this.type) {
            case 8: {
                // Saved so that, at the end, replaced insets are built only when the top inset
                // passed on differs from the one received.
                int originalTop = insets.getSystemWindowInsetTop();
                CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
                Context context = compatDelegate.context;
                int newTop = insets.getSystemWindowInsetTop();
                View modeView = compatDelegate.actionModeView;
                int showGuard;
                // Without margin layout params on the action mode view, no margin is adjusted and
                // the guard, if any, is hidden.
                if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) compatDelegate.actionModeView.getLayoutParams();
                    boolean shown = compatDelegate.actionModeView.isShown();
                    // First whether a status guard exists, later whether the margins changed.
                    int flag = 1;
                    if (shown) {
                        // The two rects are allocated on first use and reused for later calls.
                        if (compatDelegate.insetsRect == null) {
                            compatDelegate.insetsRect = new Rect();
                            compatDelegate.localInsetsRect = new Rect();
                        }
                        Rect insetsRect = compatDelegate.insetsRect;
                        Rect localInsetsRect = compatDelegate.localInsetsRect;
                        insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup subDecor = compatDelegate.subDecor;
                        // API 29 and up use ViewUtils; older levels call
                        // View.computeFitSystemWindows through reflection. If that method cannot
                        // be found, insetsRect keeps the raw insets.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ViewUtils.computeFitSystemWindows(subDecor, insetsRect, localInsetsRect);
                        } else {
                            // The flag is set before the lookup, so a failed lookup is not retried
                            // and the Method is shared by all instances.
                            if (!FitSystemWindows.methodFetched) {
                                FitSystemWindows.methodFetched = true;
                                try {
                                    if (!(FitSystemWindows.computeMethod = View.class
                                            .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                            .isAccessible()) {
                                        FitSystemWindows.computeMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                }
                            }
                            Method computeMethod = FitSystemWindows.computeMethod;
                            if (computeMethod != null) {
                                try {
                                    computeMethod.invoke(subDecor, insetsRect, localInsetsRect);
                                } catch (Exception e) {
                                }
                            }
                        }
                        // The action mode view's top, left and right margins follow this rect; the
                        // guard's side margins come from the root insets, or 0 when the decor has
                        // none.
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(compatDelegate.subDecor);
                        int guardLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int guardRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        int marginsChanged;
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                                && layoutParams.rightMargin == right) {
                            marginsChanged = 0;
                        } else {
                            layoutParams.topMargin = top;
                            layoutParams.leftMargin = left;
                            layoutParams.rightMargin = right;
                            marginsChanged = 1;
                        }
                        // The guard is added hidden, full width at the top left, its height equal to
                        // the new top margin; visibility is set at the end.
                        if (top > 0 && compatDelegate.statusGuard == null) {
                            (compatDelegate.statusGuard = new View(context)).setVisibility(View.GONE);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    layoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                            params.leftMargin = guardLeft;
                            params.rightMargin = guardRight;
                            // An index of -1 appends the guard as the last child of the sub decor.
                            compatDelegate.subDecor.addView(compatDelegate.statusGuard, -1, params);
                        } else {
                            View existingGuard = compatDelegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = layoutParams.topMargin;
                                // Params are reset only on a real change, which avoids requesting
                                // layout when nothing moved.
                                if (height != topMargin || guardParams.leftMargin != guardLeft
                                        || guardParams.rightMargin != guardRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = guardLeft;
                                    guardParams.rightMargin = guardRight;
                                    compatDelegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        // From here flag records whether a guard exists; if it does, showGuard
                        // ends up set.
                        View guard = compatDelegate.statusGuard;
                        if (guard == null) {
                            flag = 0;
                        }
                        // Color is picked only while the guard is not visible; a light status bar
                        // selects the light guard color.
                        if (flag != 0 && guard.getVisibility() != View.VISIBLE) {
                            View guardView = compatDelegate.statusGuard;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                                    ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                    : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                        }
                        // Unless the action mode overlays content, the existence of a guard sets
                        // the top inset passed on to 0.
                        if (!compatDelegate.overlayActionMode && flag != 0) {
                            newTop = 0;
                        }
                        // showGuard takes the guard's existence and flag is reused for
                        // marginsChanged, which decides the setLayoutParams call below.
                        showGuard = flag;
                        flag = marginsChanged;
                    } else if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        showGuard = 0;
                    } else {
                        showGuard = 0;
                        flag = 0;
                    }
                    if (flag != 0) {
                        compatDelegate.actionModeView.setLayoutParams(layoutParams);
                    }
                } else {
                    showGuard = 0;
                }
                // Visibility is applied once here for every path, hiding an existing guard
                // whenever showGuard is 0.
                View guard = compatDelegate.statusGuard;
                if (guard != null) {
                    guard.setVisibility(showGuard != 0 ? View.VISIBLE : View.GONE);
                }
                // For example, with a top inset of 63, a guard present and no overlay, newTop is 0
                // and replaced insets with top 0 are dispatched; otherwise the received insets go
                // on unchanged.
                return ViewCompat.onApplyWindowInsets(view, originalTop != newTop
                        ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : result);
            }
            case 9: {
                SheetDialog dialog = (SheetDialog) this.delegate;
                // The previous callback is removed before a new one is built for the current
                // insets, so only one stays registered with the behavior.
                if (dialog.edgeToEdgeCallback != null) {
                    BottomSheetBehavior behavior = dialog.behavior;
                    InsetsSheetCallback callback = dialog.edgeToEdgeCallback;
                    behavior.removeBottomSheetCallback(callback);
                }

                dialog.edgeToEdgeCallback = new InsetsSheetCallback(dialog.bottomSheet, insets);
                dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                InsetsSheetCallback callback = dialog.edgeToEdgeCallback;
                // Added only if it is not registered already.
                behavior.addBottomSheetCallback(callback);

                return insets;
            }
            // Returns the insets with system window insets consumed.
            default: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.delegate;
                // The layout keeps these insets (none when it does not fit system windows) and lays
                // out again when they change; that field is package-private in Material, whose own
                // listener on the layout does this.

                return insets.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onFail(Throwable error) {
    }

    /**
     * size() throws NullPointerException on a null list before the handler sees it.
     */
    @Override
    public void onResult(ArrayList result) {
        result.size();
        ((ListResultHandler) this.delegate).handleList(result);
    }

    @Override
    public void onSuccess() {
        // Type 14 finishes the owner's activity if there is one; type 24 and every other type post
        // a StateUpdateRunnable (flag 0 or 2) onto the root view with the enabled setting read for
        // that view's context.
        switch (this.type) {
            case 14:
                try {
                    // Any exception while getting or finishing the activity is swallowed.
                    Activity activity = ((ActivityOwner) this.delegate).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {
                }
                return;
            case 24: {
                PanelBinder binder = (PanelBinder) this.delegate;
                // With no callback set, neither the preference is read nor anything posted.
                if (binder.callback != null) {
                    boolean enabled = PrefsProvider.getInstance().forContext(binder.rootView.getContext()).isEnabled();
                    binder.rootView.post(new StateUpdateRunnable(this, enabled, 0));
                }
                return;
            }
            default: {
                CardBinder binder = (CardBinder) this.delegate;
                if (binder.callback != null) {
                    boolean enabled = PrefsProvider.getInstance().forContext(binder.rootView.getContext()).isEnabled();
                    binder.rootView.post(new StateUpdateRunnable(this, enabled, 2));
                }
                return;
            }
        }
    }

    /**
     * Same path as onResult: a null list fails at size(), otherwise it goes to the list handler.
     */
    @Override
    public void onUpgrade(ArrayList list) {
        list.size();
        ((ListResultHandler) this.delegate).handleList(list);
    }

    /**
     * Only dereferences name, so a null name throws NullPointerException and any other value does
     * nothing.
     */
    @Override
    public void onUpgrade(String name) {
        name.getClass();
    }

    /**
     * The change is handed to the activity's UI thread as a BundleTask instead of being applied on
     * the calling thread.
     */
    @Override
    public void onItemChanged(int position, FreeStyleItemBean bean) {
        ((FreeStyleSettingActivity) this.delegate).runOnUiThread(new BundleTask(this, position, bean));
    }

    /**
     * Counterpart to removeNode: only attached nodes are added; an unattached one goes to
     * FatalErrors.raise and never returns normally.
     */
    public void addNode(TreeNode node) {
        if (node.isAttached()) {
            ((SortedNodeSet) this.delegate).add(node);
            return;
        }

        FatalErrors.raise("DepthSortedSet.add called on an unattached node");
        throw null;
    }

    /**
     * Returns how many bytes were actually passed over and stops early at end of stream. For
     * example, skipping 10 with 4 bytes left: skip returns 4, the next skip returns 0, read gives
     * -1, the loop ends with 6 remaining, and 4 is returned.
     */
    @Override
    public long skip(long count) throws IOException {
        InputStream stream = (InputStream) this.delegate;
        // A negative count skips nothing.
        if (count < 0L) {
            return 0L;
        }

        long remaining;
        long skipped;
        for (remaining = count; remaining > 0L; remaining -= skipped) {
            skipped = stream.skip(remaining);
            if (skipped <= 0L) {
                // When skip makes no progress, reading one byte tells end of stream (-1) from a
                // stall; a byte that is read counts as one skipped.
                if (stream.read() == -1) {
                    break;
                }

                skipped = 1L;
            }
        }

        return count - remaining;
    }

    /**
     * The delegate must be a ClassLoader. Consumer is loaded through it and a dynamic proxy
     * implementing Consumer passes calls to a ConsumerHandler wrapping the consumer;
     * component.addWindowLayoutInfoListener is then called by reflection.
     */
    public ListenerRegistration registerLayoutListener(Object component, Class classRef, Activity activity, Invokable consumer) {
        try {
            ConsumerHandler handler = new ConsumerHandler(classRef, consumer);
            ClassLoader classLoader = (ClassLoader) this.delegate;
            Class<?> consumerClass = classLoader.loadClass("java.util.function.Consumer");
            consumerClass.getClass();
            Object proxy = Proxy.newProxyInstance(classLoader, new Class[]{consumerClass}, handler);
            proxy.getClass();
            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, classLoader.loadClass("java.util.function.Consumer")).invoke(component, activity, proxy);
            // The registration keeps the remove method, the component and the same proxy, since
            // removal must pass the proxy instance that was added.
            return new ListenerRegistration(component.getClass().getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer")), component, proxy);
        }
        catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as is; exceptions thrown by the
            // listener methods arrive wrapped in InvocationTargetException, as Method.invoke does.
            throw sneakyThrow(thrown);
        }
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    /**
     * Returns null for every virtual view id, so no virtual nodes are exposed.
     */
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Looks up the view, then the name, and returns the first element of the stored array.
     */
    public float getAnimatedFloat(View view, String name) {
        HashMap views = (HashMap) this.delegate;
        if (views.containsKey(view)) {
            HashMap map = (HashMap) views.get(view);
            if (map != null && map.containsKey(name)) {
                float[] values = (float[]) map.get(name);
                if (values != null && values.length > 0) {
                    return values[0];
                }
            }
        }
        // NaN marks a missing view, name or array, or an empty array; callers must test it with
        // Float.isNaN, since NaN never equals itself.
        return Float.NaN;
    }

    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }

    @Override
    public String toString() {
        // Only type 16 shows its node set; every other type uses Object.toString.
        switch (this.type) {
            case 16:
                return ((SortedNodeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Needs a Parcel delegate, as does writeFloat.
     */
    public void writeByte(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) this.delegate).writeFloat(f);
    }

    /**
     * Writes a one-byte code for the unit type, then the float value unless the type is
     * unspecified. Unspecified gives 0, 4294967296 (1 shifted left 32) gives 1 and 8589934592 (2
     * shifted left 32) gives 2.
     */
    public void writeTextUnit(long textUnit) {
        long unitType = TextUnits.unitType(textUnit);
        boolean unspecified = UnitTypes.isSame(unitType, 0L);
        int code = 0;
        if (!unspecified) {
            // A type matching neither constant also writes code 0, but its float still follows,
            // since only the unspecified type skips the value.
            if (UnitTypes.isSame(unitType, 4294967296L)) {
                code = 1;
            } else if (UnitTypes.isSame(unitType, 8589934592L)) {
                code = 2;
            }
        }
        writeByte((byte) code);
        if (!UnitTypes.isSame(TextUnits.unitType(textUnit), 0L)) {
            writeFloat(TextUnits.value(textUnit));
        }
    }

    /**
     * Sets only the type; delegate stays null until assigned, as loadCreator does for the type-4
     * holder.
     */
    public DynamicDelegate(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Type 3 with the application's WallpaperManager, the delegate setStream needs.
     */
    public DynamicDelegate(Context context) {
        this.type = 3;
        this.delegate = WallpaperManager.getInstance(context.getApplicationContext());
    }

    public DynamicDelegate(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 28; the content-info holder variant is chosen by API level 25, and both get the same
     * three values.
     */
    public DynamicDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 28;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.delegate = new ContentInfoLegacy(contentUri, description, linkUri, 11);
        }
    }

    // ExtendedFloatingActionButton's collapsed size and padding are package-private; these are
    // their values from the public getters when no collapsedSize attribute is set.
    private static int collapsedSize(ExtendedFloatingActionButton button) {
        // For paddings 16 and 20 and an icon of 24: min is 16, so the size is 16 * 2 + 24 = 56.
        return Math.min(button.getPaddingStart(), button.getPaddingEnd()) * 2 + button.getIconSize();
    }

    private static int collapsedPadding(ExtendedFloatingActionButton button) {
        // With that size, (56 - 24) / 2 = 16; the difference is always twice the smaller padding,
        // so the division is exact.
        return (collapsedSize(button) - button.getIconSize()) / 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unwrapped;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) to end a
        // path.
        throw (T) thrown;
    }
}
