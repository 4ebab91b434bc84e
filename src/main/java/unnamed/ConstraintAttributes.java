package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ConstraintAttributes {
   /**
    * Maps styleable indices to the case numbers in parseAttributes. An index missing from this map
    * yields 0, which matches no case, so that attribute is ignored.
    */
   public static final SparseIntArray ATTR_TO_KEY_MAP;
   public int anchorTarget;
   public int anchorType;
   public float alpha;
   public String fontFamily;
   public boolean isValid;
   public float rotation;
   public String tagName;
   public float transformPivot;
   public int visibility;
   public int visibilityMode;
   public int widthMode;
   public int resourceType;
   public int resourceId;

   static {
      SparseIntArray map = new SparseIntArray();
      ATTR_TO_KEY_MAP = map;
      map.append(3, 1);
      ATTR_TO_KEY_MAP.append(5, 2);
      ATTR_TO_KEY_MAP.append(9, 3);
      ATTR_TO_KEY_MAP.append(2, 4);
      ATTR_TO_KEY_MAP.append(1, 5);
      ATTR_TO_KEY_MAP.append(0, 6);
      ATTR_TO_KEY_MAP.append(4, 7);
      ATTR_TO_KEY_MAP.append(8, 8);
      ATTR_TO_KEY_MAP.append(7, 9);
      ATTR_TO_KEY_MAP.append(6, 10);
   }

   /**
    * Copies only these seven fields. The anchor target, width mode, pivot, tag and resource fields
    * keep their current values.
    */
   public final void copyFrom(ConstraintAttributes other) {
      this.isValid = other.isValid;
      this.anchorType = other.anchorType;
      this.rotation = other.rotation;
      this.fontFamily = other.fontFamily;
      this.visibility = other.visibility;
      this.visibilityMode = other.visibilityMode;
      this.alpha = other.alpha;
   }

   public final void parseAttributes(Context context, AttributeSet attrs) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.Motion);
      // Set before the loop, so the object counts as valid even when no attribute is present.
      this.isValid = true;
      int count = attributes.getIndexCount();

      for(int i = 0; i < count; ++i) {
         int index = attributes.getIndex(i);
         SparseIntArray keyMap = ATTR_TO_KEY_MAP;
         switch(keyMap.get(index)) {
         case 1:
            // Most cases pass the current value as the default, so earlier values survive when a
            // read falls back.
            this.rotation = attributes.getFloat(index, this.rotation);
            break;
         case 2:
            this.visibility = attributes.getInt(index, this.visibility);
            break;
         case 3:
            // TypedValue type 3 is a string. Any other type is an integer index into
            // Easing.NAMED_EASING.
            if (attributes.peekValue(index).type == 3) {
               this.fontFamily = attributes.getString(index);
            } else {
               this.fontFamily = androidx.constraintlayout.core.motion.utils.Easing.NAMED_EASING[attributes.getInteger(index, 0)];
            }
            break;
         case 4:
            // This case resets to 0 rather than keeping the earlier value.
            this.visibilityMode = attributes.getInt(index, 0);
            break;
         case 5:
            int anchorId = attributes.getResourceId(index, this.anchorType);
            this.anchorType = anchorId != -1 ? anchorId : attributes.getInt(index, -1);
            break;
         case 6:
            this.anchorTarget = attributes.getInteger(index, this.anchorTarget);
            break;
         case 7:
            this.alpha = attributes.getFloat(index, this.alpha);
            break;
         case 8:
            this.widthMode = attributes.getInteger(index, this.widthMode);
            break;
         case 9:
            this.transformPivot = attributes.getFloat(index, this.transformPivot);
            break;
         case 10:
            // Type 1 is a resource reference. resourceType becomes -2 only when the reference
            // resolves to an id other than -1.
            int type = attributes.peekValue(index).type;
            if (type == 1) {
               this.resourceId = attributes.getResourceId(index, -1);
               if (this.resourceId != -1) {
                  this.resourceType = -2;
               }
            } else if (type == 3) {
               this.tagName = attributes.getString(index);
               // The slash must come after the first character, as in "@drawable/icon". A plain
               // name sets resourceType to -1 and is kept only in tagName.
               if (this.tagName.indexOf("/") > 0) {
                  this.resourceId = attributes.getResourceId(index, -1);
                  this.resourceType = -2;
               } else {
                  this.resourceType = -1;
               }
            } else {
               // Any other value type is read as an integer straight into resourceType.
               this.resourceType = attributes.getInteger(index, this.resourceId);
            }
         }
      }

      // Recycled once all indices are read. The TypedArray must not be used after this.
      attributes.recycle();
   }
}
