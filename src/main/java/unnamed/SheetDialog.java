/*
 * A Dialog subclass that carries the bottom sheet view, its behavior and the edge-to-edge inset
 * callback as public fields. The constructor passes the context to Dialog and leaves all three
 * fields null until callers assign them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Material's BottomSheetDialog: its sheet, the sheet's behavior and its edge-to-edge callback.
 */
public class SheetDialog extends Dialog {
    public InsetsSheetCallback edgeToEdgeCallback;
    public BottomSheetBehavior behavior;
    public View bottomSheet;

    public SheetDialog(Context context) {
        super(context);
    }
}
