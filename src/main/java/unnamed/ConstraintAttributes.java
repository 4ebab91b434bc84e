/*
 * Reads a view's motion attributes from XML into public fields. parseAttributes visits only the
 * attributes set in attrs and maps each styleable index to a key through ATTR_TO_KEY_MAP. It
 * stores each value, mostly with the field's current value as fallback, and marks the object valid
 * even when nothing matched. copyFrom then moves a subset of the fields into another instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.constraintlayout.widget.R;

/**
 * ConstraintLayout's ConstraintSet.Motion: the motion attributes of one view, read from the Motion
 * styleable.
 */
public final class ConstraintAttributes {
   /**
    * Keys 1 to 10 select the cases in parseAttributes; an index not in the map reads as 0, which
    * matches no case, so that attribute is ignored.
    */
   public static final SparseIntArray ATTR_TO_KEY_MAP;
   public int animateCircleAngleTo;
   public int animateRelativeTo;
   public float motionStagger;
   public String transitionEasing;
   public boolean isValid;
   public float rotation;
   public String quantizeInterpolatorString;
   public float quantizeMotionPhase;
   public int pathMotionArc;
   public int drawPath;
   public int quantizeMotionSteps;
   /**
    * -1 marks a plain string name and -2 a resource id held in quantizeInterpolatorId; any other
    * value was read straight from an integer attribute.
    */
   public int quantizeInterpolatorType;
   public int quantizeInterpolatorId;

   static {
      SparseIntArray map = new SparseIntArray();
      ATTR_TO_KEY_MAP = map;
      map.append(R.styleable.Motion_motionPathRotate, 1);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_pathMotionArc, 2);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_transitionEasing, 3);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_drawPath, 4);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_animateRelativeTo, 5);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_animateCircleAngleTo, 6);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_motionStagger, 7);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_quantizeMotionSteps, 8);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_quantizeMotionPhase, 9);
      ATTR_TO_KEY_MAP.append(R.styleable.Motion_quantizeMotionInterpolator, 10);
   }

   /**
    * Copies only these seven fields. The circle angle target and the quantize fields keep their
    * current values.
    */
   public final void copyFrom(ConstraintAttributes other) {
      this.isValid = other.isValid;
      this.animateRelativeTo = other.animateRelativeTo;
      this.rotation = other.rotation;
      this.transitionEasing = other.transitionEasing;
      this.pathMotionArc = other.pathMotionArc;
      this.drawPath = other.drawPath;
      this.motionStagger = other.motionStagger;
   }

   public final void parseAttributes(Context context, AttributeSet attrs) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.Motion);
      this.isValid = true;
      // getIndexCount counts only the attributes present in attrs, not every entry of the Motion
      // styleable.
      int count = attributes.getIndexCount();

      for(int i = 0; i < count; ++i) {
         int index = attributes.getIndex(i);
         SparseIntArray keyMap = ATTR_TO_KEY_MAP;
         switch(keyMap.get(index)) {
         case 1:
            this.rotation = attributes.getFloat(index, this.rotation);
            break;
         case 2:
            this.pathMotionArc = attributes.getInt(index, this.pathMotionArc);
            break;
         case 3:
            // A string is the easing itself; any other type is an integer index into
            // Easing.NAMED_EASING.
            if (attributes.peekValue(index).type == TypedValue.TYPE_STRING) {
               this.transitionEasing = attributes.getString(index);
            } else {
               // An integer outside the bounds of NAMED_EASING throws
               // ArrayIndexOutOfBoundsException.
               this.transitionEasing = androidx.constraintlayout.core.motion.utils.Easing.NAMED_EASING[attributes.getInteger(index, 0)];
            }
            break;
         case 4:
            this.drawPath = attributes.getInt(index, 0);
            break;
         case 5:
            int relativeToId = attributes.getResourceId(index, this.animateRelativeTo);
            // getResourceId falls back to the current field when the value is not a reference, and
            // the raw integer is read only if that fallback is -1. Example: with the field at -1,
            // a value of 0 gives 0; a field already holding 7 stays 7.
            this.animateRelativeTo = relativeToId != -1 ? relativeToId : attributes.getInt(index, -1);
            break;
         case 6:
            this.animateCircleAngleTo = attributes.getInteger(index, this.animateCircleAngleTo);
            break;
         case 7:
            this.motionStagger = attributes.getFloat(index, this.motionStagger);
            break;
         case 8:
            this.quantizeMotionSteps = attributes.getInteger(index, this.quantizeMotionSteps);
            break;
         case 9:
            this.quantizeMotionPhase = attributes.getFloat(index, this.quantizeMotionPhase);
            break;
         case 10:
            // The interpolator type becomes -2 only when a reference resolves to an id other than -1.
            int type = attributes.peekValue(index).type;
            if (type == TypedValue.TYPE_REFERENCE) {
               // A reference that resolves to -1 still overwrites the id with -1, while the type
               // keeps its old value.
               this.quantizeInterpolatorId = attributes.getResourceId(index, -1);
               if (this.quantizeInterpolatorId != -1) {
                  this.quantizeInterpolatorType = -2;
               }
            } else if (type == TypedValue.TYPE_STRING) {
               this.quantizeInterpolatorString = attributes.getString(index);
               // The slash must come after the first character, as in "@drawable/icon". A plain
               // name sets the type to -1 and is kept only as the string.
               if (this.quantizeInterpolatorString.indexOf("/") > 0) {
                  this.quantizeInterpolatorId = attributes.getResourceId(index, -1);
                  // Unlike the reference branch, the type becomes -2 here even if the id read back
                  // is -1.
                  this.quantizeInterpolatorType = -2;
               } else {
                  this.quantizeInterpolatorType = -1;
               }
            } else {
               // Any other value type is read as an integer straight into the type.
               this.quantizeInterpolatorType = attributes.getInteger(index, this.quantizeInterpolatorId);
            }
         }
      }

      // The TypedArray can't be used after recycle, so this must come after the last read.
      attributes.recycle();
   }
}
