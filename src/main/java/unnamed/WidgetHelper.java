/*
 * One class serves many unrelated roles, chosen by kind and by which constructor ran. The untyped
 * slots primary and secondary hold whatever a role needs, and each method casts them back. Roles
 * here include a view-to-window matrix builder, emoji support for an EditText, a lazily created
 * input method manager, call adapters that move callbacks onto an executor, billing setup
 * handling, a handler that saves a downloaded JSON body to a file, a blocking linked queue, a
 * reference-counted lock table and a pair of node sets. Only toString, onResponse and onFailure
 * branch on kind; every other method relies on being called on a matching instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.emoji2.text.EmojiCompat;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.Preconditions;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import com.launcher.plauncher.R;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import org.json.JSONObject;

public final class WidgetHelper implements BillingSetupListener, RequestCallback, ViewTransformer, ResponseAdapter, RemoteCallback, InstanceProvider, ResourceWriter, ByteCipher {

    // Selects which role this shared helper plays.
    public final int kind;
    /**
     * First role slot, for example the scratch float matrix, the EditText, the lock map or the
     * queue head.
     */
    public Object primary;
    /**
     * Second role slot, for example the window-location buffer, the emoji wrapper, the lock pool
     * or the queue tail.
     */
    public Object secondary;

    /**
     * This constructor takes secondary before primary; the four-argument form takes them in field
     * order, and its boolean only selects the overload.
     */
    public WidgetHelper(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public WidgetHelper(int kind, Object primary, Object secondary, boolean marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public WidgetHelper(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Kind 1 sets up emoji support: the wrapper in secondary serves wrapKeyListener,
     * wrapInputConnection and setEnabledState.
     */
    public WidgetHelper(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EmojiEditWrapper(editText);
    }

    /**
     * Kind 0 creates the input method manager on first use, through getInputMethodManager.
     */
    public WidgetHelper(View view) {
        this.kind = 0;
        this.primary = view;
        this.secondary = LazyFactory.create(new BoundAction(8, this));
    }

    /**
     * Kind 5: accumulateMatrix reuses the given array as scratch space, and the int[2] array
     * receives window coordinates.
     */
    public WidgetHelper(float[] matrix) {
        this.kind = 5;
        this.primary = matrix;
        this.secondary = new int[2];
    }

    public WidgetHelper(Context context) {
        this.kind = 6;
        // Kind 6 reads the calendar style's item styles by styleable index; primary keeps the
        // style at index 9 and secondary the style at index 10.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        ItemStyle.fromResource(context, array.getResourceId(4, 0));
        ItemStyle.fromResource(context, array.getResourceId(2, 0));
        ItemStyle.fromResource(context, array.getResourceId(3, 0));
        ItemStyle.fromResource(context, array.getResourceId(5, 0));
        ColorStateList colors = MaterialResources.getColorStateList(context, array, 7);
        this.primary = ItemStyle.fromResource(context, array.getResourceId(9, 0));
        ItemStyle.fromResource(context, array.getResourceId(8, 0));
        this.secondary = ItemStyle.fromResource(context, array.getResourceId(10, 0));
        new Paint().setColor(colors.getDefaultColor());
        // The array is recycled only after every index has been read, because a TypedArray cannot
        // be read after recycle.
        array.recycle();
    }

    /**
     * Builds the view-to-window transform by recursing to the top-most View first, so ancestors'
     * steps are concatenated before the child's. The scratch array in primary is shared by every
     * level; this works because each level resets it only after its recursive call returns and
     * finishes with it before the next reset.
     */
    public void accumulateMatrix(View view, float[] matrix) {
        float[] temp = (float[])this.primary;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            this.accumulateMatrix((View)parent, matrix);
            // A view under another View first undoes its own scroll, then adds its left and top
            // within the parent.
            float scrollX = -(float)view.getScrollX();
            float scrollY = -(float)view.getScrollY();
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, scrollX, scrollY);
            MatrixMath.concat(matrix, temp);
            float left = (float)view.getLeft();
            float top = (float)view.getTop();
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, left, top);
            MatrixMath.concat(matrix, temp);
        } else {
            // The top view, whose parent is not a View, uses its window location in place of left
            // and top. Offsets add up: a top view at (0, 50) with a child at (10, 20) and no
            // scrolling gives a shift of (10, 70).
            int[] location = (int[])this.secondary;
            view.getLocationInWindow(location);
            float scrollX = -(float)view.getScrollX();
            float scrollY = -(float)view.getScrollY();
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, scrollX, scrollY);
            MatrixMath.concat(matrix, temp);
            float windowX = (float)location[0];
            float windowY = (float)location[1];
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, windowX, windowY);
            MatrixMath.concat(matrix, temp);
        }

        Matrix viewMatrix = view.getMatrix();
        // The view's own transform is added last, and it is skipped when it is the identity.
        if (!viewMatrix.isIdentity()) {
            MatrixConversions.copyInto(viewMatrix, temp);
            MatrixMath.concat(matrix, temp);
        }
    }

    @Override
    public Type responseType() {
        return (Type)this.primary;
    }

    @Override
    public Object adapt(RemoteCall call) {
        // With no executor the call is returned unwrapped; otherwise an ExecutorCall carries the
        // executor that onResponse and onFailure later use.
        Executor executor = (Executor)this.secondary;
        return executor == null ? call : new ExecutorCall(executor, call);
    }

    /**
     * The string value is not used; the dispatch is posted through the clock view's message queue
     * with the first key from primary.
     */
    @Override
    public void back(String value) {
        ComponentKey key = ((ComponentKey[])this.primary)[0];
        LiuDigtalClock clock = (LiuDigtalClock)this.secondary;
        clock.post(new DispatchRunnable(24, this, key));
    }

    @Override
    public void onSetupFinished(BillingResponse outcome) {
        Runnable task = (Runnable)this.primary;
        BillingManager manager = (BillingManager)this.secondary;
        AppCompatActivity activity = (AppCompatActivity)manager.activity;
        // Response code 0 marks the billing client ready and runs the pending task at once.
        if (outcome.responseCode == 0) {
            manager.isReady = true;
            task.run();
        }

        // This check does not depend on the response code, so a product query task also triggers
        // the broadcast after a successful setup; setPackage limits delivery to the named package.
        if (task instanceof ProductQueryTask && activity != null) {
            Intent intent = new Intent("com.launcher.plauncher.SEND_PURCHASE_FAIL_INTENT");
            intent.setPackage("com.launcher.plauncher");
            activity.sendBroadcast(intent);
        }

    }

    @Override
    public void transform(View view, float[] matrix) {
        // accumulateMatrix only concatenates onto the target, so the target must start as
        // identity.
        MatrixOps.reset(matrix);
        this.accumulateMatrix(view, matrix);
    }

    @Override
    public byte[] crypt(int mode, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // Inputs of up to 64 bytes go to the cipher in primary and longer ones go to secondary: 64
        // bytes use primary, while 65 use secondary.
        return data.length <= 64 ? ((ByteCipher)this.primary).crypt(mode, data) : ((ByteCipher)this.secondary).crypt(mode, data);
    }

    @Override
    public void onDisconnected() {
        ((BillingManager)this.secondary).isReady = false;
    }

    /**
     * Scans the entries in order for the first one whose key matches id and returns that entry's
     * checked flag; no match gives false.
     */
    public boolean isItemChecked(long id) {
        ListEntry found;
        search: {
            ClockColorTask task = (ClockColorTask)this.secondary;
            List entries = (List)task.entries;
            int size = entries.size();
            int index = 0;

            while(true) {
                if (index >= size) {
                    found = null;
                    break search;
                }

                found = (ListEntry)entries.get(index);
                if (EntryKeys.matches(found.key, id)) {
                    break;
                }

                ++index;
            }
        }

        boolean checked = false;
        if (found == null) {
            return false;
        } else {
            if (found.checked) {
                checked = true;
            }

            return checked;
        }
    }

    @Override
    public Object get() {
        InstanceHolder holder = (InstanceHolder)this.primary;
        MultiRoleWrapper wrapper = (MultiRoleWrapper)this.secondary;
        return new ContextComponent((Context)holder.instance, (CreationContextSource)wrapper.get());
    }

    /**
     * With force set, the node goes into both sets; otherwise it goes only into the second set,
     * and only when the first set does not already hold it.
     */
    public void updateSelection(TreeNode node, boolean force) {
        DynamicDelegate second = (DynamicDelegate)this.secondary;
        DynamicDelegate first = (DynamicDelegate)this.primary;
        if (force) {
            first.addNode(node);
            second.addNode(node);
        } else {
            boolean present = ((SortedNodeSet)first.delegate).contains(node);
            if (!present) {
                second.addNode(node);
            }
        }

    }

    @Override
    public void onResponse(RemoteCall call, RemoteResponse response) {
        switch(this.kind) {
        // Kind 11 passes the response to the callback on the call's callback executor instead of
        // on the current thread.
        case 11: {
            Executor executor = ((ExecutorCall)this.secondary).callbackExecutor;
            RemoteCallback callback = (RemoteCallback)this.primary;
            executor.execute(new TaskRunnable(this, callback, response, 2));
            break;
        }
        default: {
            // Any other kind treats the body as JSON text to store: a missing body reports
            // failure, while an empty body or the text [] ends with no callback at all.
            IconPackCallback callback = (IconPackCallback)this.secondary;
            RequestUrl url = call.request().url;
            ResponseContent content = (ResponseContent)response.body;
            if (content != null) {
                Context context = (Context)this.primary;
                String json = content.readText();
                if (json.length() != 0 && !TextUtils.equals("[]", json)) {
                    // Parse failures are swallowed here, so text that is not a JSON object is
                    // still saved and passed on.
                    try {
                        JSONObject parsed = new JSONObject(json);
                        parsed.toString(2);
                    } catch (Throwable ignored) {
                    }

                    Object result;
                    try {
                        // The file is written before the callback runs, so a write failure skips
                        // onLoaded. A throw from either step ends in onFailed, which then follows
                        // onLoaded if onLoaded was the step that threw.
                        FileStore.writeText(context, "color_iconpack.json", json);
                        callback.onLoaded(json);
                        result = EmptyValue.INSTANCE;
                    } catch (Throwable error) {
                        result = new FailureResult(error);
                    }

                    if (ResultUtils.exceptionOrNull(result) != null) {
                        callback.onFailed();
                    }
                }
            } else {
                callback.onFailed();
            }
        }
        }
    }

    @Override
    public boolean encodeBitmap(Object resource, File file, Options options) {
        // Takes the bitmap out of the drawable resource and re-wraps it with the pool from
        // primary, so the bitmap encoder in secondary can write it to the file.
        Resource handle = (Resource)resource;
        BitmapEncoder encoder = (BitmapEncoder)this.secondary;
        Bitmap bitmap = ((BitmapDrawable)handle.get()).getBitmap();
        BitmapPool recycler = (BitmapPool)this.primary;
        return encoder.encode(new BitmapResource(bitmap, recycler), file, options);
    }

    @Override
    public int getWriteStrategy(Options options) {
        return 2;
    }

    /**
     * firstOnly checks just the first set; otherwise a node found in either set counts.
     */
    public boolean containsSelection(TreeNode node, boolean firstOnly) {
        DynamicDelegate first = (DynamicDelegate)this.primary;
        boolean present = ((SortedNodeSet)first.delegate).contains(node);
        if (firstOnly) {
            return present;
        } else if (present) {
            return true;
        } else {
            DynamicDelegate second = (DynamicDelegate)this.secondary;
            return ((SortedNodeSet)second.delegate).contains(node);
        }
    }

    public WidgetHelper(int kind, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * Appends to a linked queue whose head is primary and whose tail is secondary. The two are
     * either both null or both set, and a tail missing while a head is present is refused.
     */
    public synchronized void enqueue(QueueNode node) {
        QueueNode tail = (QueueNode)this.secondary;
        if (tail == null) {
            if ((QueueNode)this.primary != null) {
                throw new IllegalStateException("Head present, but no tail");
            }

            this.secondary = node;
            this.primary = node;
        } else {
            tail.next = node;
            this.secondary = node;
        }

        // Wakes any thread in takeHead, which waits on this same monitor.
        this.notifyAll();
    }

    public InputMethodManager getInputMethodManager() {
        InputMethodManager manager = (InputMethodManager)((LazyValue)this.secondary).getValue();
        return manager;
    }

    @Override
    public void onFailure(RemoteCall call, Throwable error) {
        switch(this.kind) {
        // Kind 11 forwards the error on the callback executor; any other kind only reports failure
        // to the callback.
        case 11: {
            Executor executor = ((ExecutorCall)this.secondary).callbackExecutor;
            RemoteCallback callback = (RemoteCallback)this.primary;
            executor.execute(new ErrorDispatchRunnable(this, callback, error, 3));
            break;
        }
        default: {
            IconPackCallback callback = (IconPackCallback)this.secondary;
            callback.onFailed();
        }
        }

    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        // Number key listeners pass through unwrapped.
        if (!(listener instanceof NumberKeyListener)) {
            EmojiEditWrapper wrapper = (EmojiEditWrapper)this.secondary;
            ((EmojiEditHelper)wrapper.helper).getClass();
            // An already wrapped listener is returned as it is, so wrapping never nests; null
            // stays null.
            if (listener instanceof EmojiKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof NumberKeyListener) {
                return listener;
            }
            return new EmojiKeyListener(listener);
        }
        return listener;
    }

    public boolean hasSelection() {
        DynamicDelegate second = (DynamicDelegate)this.secondary;
        if (((SortedNodeSet) second.delegate).isEmpty()) {
            DynamicDelegate first = (DynamicDelegate)this.primary;
            if (((SortedNodeSet) first.delegate).isEmpty()) {
                return false;
            }
        }

        return true;
    }

    public void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        EditText editText = (EditText)this.primary;
        // The flag at index 14 defaults to true when the attribute is absent.
        TypedArray array = editText.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);

        boolean enabled;
        try {
            if(array.hasValue(14)) {
                enabled = array.getBoolean(14, true);
            } else {
                enabled = true;
            }
        } finally {
            // Recycling in finally returns the array even if reading throws, and the flag is
            // applied only after that.
            array.recycle();
        }

        this.setEnabledState(enabled);
    }

    public EmojiInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection stays null and an existing EmojiInputConnection is kept; anything else
        // is wrapped around the helper's EditText.
        EmojiEditWrapper wrapper = (EmojiEditWrapper)this.secondary;
        if(inputConnection == null) {
            wrapper.getClass();
            inputConnection = null;
        } else {
            EmojiEditHelper helper = (EmojiEditHelper)wrapper.helper;
            helper.getClass();
            if(!(inputConnection instanceof EmojiInputConnection)) {
                inputConnection = new EmojiInputConnection((EditText)helper.editText, inputConnection, editorInfo);
            }
        }

        return (EmojiInputConnection)inputConnection;
    }

    public synchronized QueueNode pollHead() {
        QueueNode head = (QueueNode)this.primary;
        if (head != null) {
            this.primary = head.next;
            // Removing the last node also clears the tail, keeping head and tail null together for
            // enqueue.
            if (this.primary == null) {
                this.secondary = null;
            }
        }

        return head;
    }

    public void putEntry(Class first, Class second, Class third, List entries) {
        // The map itself is the lock, so concurrent writers are serialised; a second put with the
        // same three classes replaces the earlier list.
        synchronized((ArrayMap)this.secondary) {
            ((ArrayMap)this.secondary).put(new MultiClassKey(first, second, third), entries);
        }
    }

    /**
     * Decrements the use count of the lock stored under key, and an unknown key fails before any
     * count changes. When the count reaches zero, the entry leaves the map and goes back to the
     * pool: a count of 2 becomes 1 and the entry stays, while a count of 1 becomes 0 and the entry
     * is removed.
     */
    public void releaseLock(String key) {
        HeldLock held;
        synchronized (this) {
            Object found = ((HashMap)this.primary).get(key);
            Preconditions.checkNotNull(found, "Argument must not be null");
            held = (HeldLock)found;
            int threads = held.interestedThreads;
            if (threads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                        + ", interestedThreads: " + held.interestedThreads);
            }
            if ((held.interestedThreads = threads - 1) == 0) {
                HeldLock removed = (HeldLock)((HashMap)this.primary).remove(key);
                if (!removed.equals(held)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + held
                            + ", but actually removed: " + removed + ", safeKey: " + key);
                }
                ((WriteLockPool)this.secondary).recycle(removed);
            }
        }
        // The lock itself is released after the synchronized block ends, so this object's monitor
        // is not held while unlocking.
        held.lock.unlock();
    }

    public void setEnabledState(boolean enabled) {
        EmojiTextWatcher watcher = (EmojiTextWatcher)((EmojiEditHelper)((EmojiEditWrapper)this.secondary).helper).watcher;
        if(watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiCompat registry = EmojiCompat.get();
                EmojiCompat.InitCallback callback = watcher.initCallback;
                registry.getClass();
                // EmojiCompat keeps its lock and callback set to itself; this removes the callback
                // under its write lock.
                registry.unregisterInitCallback(callback);
            }

            watcher.enabled = enabled;
            // Enabling reprocesses the target text at EmojiCompat's current load state; disabling
            // leaves the text as it is.
            if (enabled) {
                EmojiTextWatcher.process(watcher.target, EmojiCompat.get().getLoadState());
            }
        }

    }

    /**
     * Stores the source and copies its info name into secondary only when both the info and the
     * name are non-null; otherwise secondary keeps its earlier value.
     */
    public void bindSource(SourceDescriptor source) {
        this.primary = source;
        if(((SourceDescriptor)this.primary).info() != null) {
            ((SourceDescriptor)this.primary).info().getClass();
            String name = (((SourceDescriptor)this.primary).info()).name;
            if(name != null) {
                this.secondary = name;
            }
        }
    }

    public WidgetHelper(int kind) {
        this.kind = kind;
        switch(kind) {
        // Kind 13 creates the lock map and the lock pool used by releaseLock.
        case 13:
            this.primary = new HashMap();
            this.secondary = new WriteLockPool();
            break;
        // Kind 14 copies the shared template, which must already exist. A new IndexedTable is
        // built from the template's table, and the template's long array is cut or zero-padded to
        // 10 entries.
        case 14:
            WidgetHelper template = HelperDefaults.template;
            IndexedTable table = new IndexedTable((IndexedTable)template.primary);
            this.primary = table;
            this.secondary = Arrays.copyOf((long[])template.secondary, 10);
            break;
        // Kind 24 creates an empty reference and an ArrayMap that putEntry guards with its own
        // lock.
        case 24:
            this.primary = new AtomicReference();
            ArrayMap map = new ArrayMap(0);
            this.secondary = map;
            break;
        default:
            this.primary = new DynamicDelegate(16);
            this.secondary = new DynamicDelegate(16);
        }
    }

    /**
     * The card's padding becomes its shadow insets plus its content padding on each side. CardView
     * keeps its shadow bounds and View padding to itself, so setting its content padding again lets
     * the card apply both.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView card = (CardView)this.secondary;
        card.setContentPadding(card.getContentPaddingLeft(), card.getContentPaddingTop(),
                card.getContentPaddingRight(), card.getContentPaddingBottom());
    }

    @Override
    public String toString() {
        // Kind 28 prints the matrix's nine values between brackets, followed by the matrix object
        // itself; every other kind uses Object.toString.
        switch(this.kind) {
        case 28:
            TransformMatrix matrix = (TransformMatrix)this.primary;
            String text = "[ ";
            if (matrix != null) {
                for(int i = 0; i < 9; ++i) {
                    text = CommonUtils.appendFloatAndString(CommonUtils.newStringBuilder(text), ((TransformMatrix)this.primary).values[i], " ");
                }
            }

            return ListUtil.builderOf(text, "] ").append((TransformMatrix)this.primary).toString();
        default:
            return super.toString();
        }
    }

    /**
     * Waits once, for at most one second, and only when the queue is empty; wait releases the
     * monitor so that enqueue can add and notify. If nothing arrives, or the wake is spurious,
     * pollHead returns null.
     */
    public synchronized QueueNode takeHead() throws InterruptedException {
        if ((QueueNode)this.primary == null) {
            this.wait(1000L);
        }

        return this.pollHead();
    }
}
