package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator
{
    public final int type;

    public ParcelableCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            default: {
                final int end = ParcelHelper.readHeaderEnd(parcel);
                int versionCode = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList<Scope> grantedScopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTimeSecs = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // The low 16 bits of the header hold the field id
                    switch (header & 0xFFFF) {
                        default: {
                            ParcelHelper.skipField(parcel, header);
                            break;
                        }
                        case 12: {
                            familyName = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 11: {
                            givenName = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 10: {
                            final Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            final int size = ParcelHelper.readSize(parcel, header);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                grantedScopes = null;
                                break;
                            }
                            final ArrayList<Scope> typedArrayList = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                            grantedScopes = typedArrayList;
                            break;
                        }
                        case 9: {
                            obfuscatedIdentifier = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            ParcelHelper.checkFieldSize(parcel, header, 8);
                            expirationTimeSecs = parcel.readLong();
                            break;
                        }
                        case 7: {
                            serverAuthCode = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 6: {
                            photoUrl = (Uri)ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 5: {
                            displayName = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            email = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            idToken = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            id = ParcelHelper.readString(parcel, header);
                            break;
                        }
                        case 1: {
                            versionCode = ParcelHelper.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelHelper.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 28: {
                final int end = ParcelHelper.readHeaderEnd(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelHelper.skipField(parcel, header);
                    }
                    else {
                        value = ParcelHelper.readString(parcel, header);
                    }
                }
                ParcelHelper.ensureAtEnd(parcel, end);
                return new ads_mobile_sdk.dg0(value);
            }
            case 27: {
                return new WidgetConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 26: {
                return new ParcelWrapper(parcel);
            }
            case 25: {
                final CharSequenceState charSequenceState = new CharSequenceState(parcel);
                final Parcelable.Creator<CharSequence> charSequenceCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
                charSequenceState.title = charSequenceCreator.createFromParcel(parcel);
                charSequenceState.summary = charSequenceCreator.createFromParcel(parcel);
                return charSequenceState;
            }
            case 24: {
                final IntArrayState intArrayState = new IntArrayState();
                intArrayState.first = parcel.readInt();
                intArrayState.second = parcel.readInt();
                boolean flagged = true;
                if (parcel.readInt() != 1) {
                    flagged = false;
                }
                intArrayState.flagged = flagged;
                final int length = parcel.readInt();
                if (length > 0) {
                    final int[] values = new int[length];
                    parcel.readIntArray(values);
                    intArrayState.values = values;
                }
                return intArrayState;
            }
            case 23: {
                final PictureEffect pictureEffect = new PictureEffect(parcel);
                pictureEffect.picRandom = false;
                pictureEffect.picCount = parcel.readInt();
                pictureEffect.locked = (parcel.readByte() != 0);
                pictureEffect.picSize = parcel.readFloat();
                pictureEffect.picRandom = (parcel.readByte() != 0);
                pictureEffect.picShape = parcel.readInt();
                pictureEffect.picEdge = parcel.readInt();
                pictureEffect.label = parcel.readString();
                return pictureEffect;
            }
            case 22: {
                return new IntValueState(parcel.readInt());
            }
            case 21: {
                final ParcelableTextState parcelableTextState = new ParcelableTextState(parcel);
                parcelableTextState.enabled = (parcel.readByte() != 0);
                parcelableTextState.weight = parcel.readFloat();
                parcelableTextState.extraInt = parcel.readInt();
                return parcelableTextState;
            }
            case 20: {
                return new UriAttachment(parcel);
            }
            case 19: {
                final ParcelableHolder parcelableHolder = new ParcelableHolder();
                parcelableHolder.id = parcel.readInt();
                parcelableHolder.item = (ParcelableItem)parcel.readParcelable(ParcelableHolder.class.getClassLoader());
                return parcelableHolder;
            }
            case 18: {
                return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
            }
            case 17: {
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            }
            case 16: {
                return new ConfigSource(parcel);
            }
            case 15: {
                final IntBoolState intBoolState = new IntBoolState();
                intBoolState.first = parcel.readInt();
                intBoolState.second = parcel.readInt();
                boolean flag = true;
                if (parcel.readInt() != 1) {
                    flag = false;
                }
                intBoolState.flag = flag;
                return intBoolState;
            }
            case 14: {
                final int size = parcel.readInt();
                final ArrayList widgets = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    widgets.add(WidgetConfig.CREATOR.createFromParcel(parcel));
                }
                final LayoutGravity gravity = LayoutGravity.valueOf(parcel.readString());
                if (parcel.readInt() != 0) {
                    return new LauncherResetConfig(widgets, gravity, true, parcel.readInt(), parcel.readLong());
                }
                return new LauncherResetConfig(widgets, gravity, false, parcel.readInt(), parcel.readLong());
            }
            case 13: {
                return new IconShapeOption(parcel);
            }
            case 12: {
                return new IconMaskOption(parcel);
            }
            case 11: {
                return new IconDecOption(parcel);
            }
            case 10: {
                return new IconBackOption(parcel);
            }
            case 9: {
                final StringFieldsState stringFieldsState = new StringFieldsState();
                stringFieldsState.first = parcel.readString();
                stringFieldsState.second = parcel.readString();
                stringFieldsState.third = parcel.readString();
                stringFieldsState.fourth = parcel.readString();
                stringFieldsState.fifth = parcel.readString();
                stringFieldsState.sixth = parcel.readString();
                stringFieldsState.seventh = parcel.readString();
                stringFieldsState.eighth = parcel.readString();
                stringFieldsState.ninth = parcel.readString();
                return stringFieldsState;
            }
            case 8: {
                return pl.droidsonroids.gif.GifAnimationMetaData.CREATOR.createFromParcel(parcel);
            }
            case 7: {
                final ParcelableState parcelableState = new ParcelableState();
                parcelableState.version = -1;
                parcelableState.version = parcel.readInt();
                final Parcelable parcelable = parcel.readParcelable(ParcelableValue.class.getClassLoader());
                parcelableState.payload = (ParcelableValue)parcelable;
                return parcelableState;
            }
            case 6: {
                final StringState stringState = new StringState(parcel);
                stringState.value = parcel.readString();
                return stringState;
            }
            case 5: {
                final BoolState boolState = new BoolState(parcel);
                boolean value = true;
                if (parcel.readInt() != 1) {
                    value = false;
                }
                boolState.value = value;
                return boolState;
            }
            case 4: {
                final IntStringState intStringState = new IntStringState(parcel);
                intStringState.number = parcel.readInt();
                intStringState.count = parcel.readInt();
                intStringState.first = parcel.readString();
                intStringState.second = parcel.readString();
                intStringState.third = parcel.readString();
                return intStringState;
            }
            case 3: {
                final FourIntState intQuadState = new FourIntState();
                intQuadState.first = parcel.readInt();
                intQuadState.second = parcel.readInt();
                intQuadState.third = parcel.readInt();
                intQuadState.fourth = parcel.readInt();
                return intQuadState;
            }
            case 2: {
                final BundleState bundleState = new BundleState(parcel);
                bundleState.bundle = parcel.readBundle();
                return bundleState;
            }
            case 1: {
                final FloatListState floatListState = new FloatListState(parcel);
                floatListState.start = parcel.readFloat();
                floatListState.end = parcel.readFloat();
                final ArrayList values = new ArrayList();
                parcel.readList(values, Float.class.getClassLoader());
                floatListState.values = values;
                floatListState.step = parcel.readFloat();
                final boolean[] booleanArray = parcel.createBooleanArray();
                floatListState.active = booleanArray[0];
                return floatListState;
            }
            case 0:
                return androidx.fragment.app.BackStackStates.createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            default: {
                return new GoogleSignInAccount[size];
            }
            case 28: {
                return new ads_mobile_sdk.dg0[size];
            }
            case 27: {
                return new WidgetConfig[size];
            }
            case 26: {
                return new ParcelWrapper[size];
            }
            case 25: {
                return new CharSequenceState[size];
            }
            case 24: {
                return new IntArrayState[size];
            }
            case 23: {
                return new PictureEffect[size];
            }
            case 22: {
                return new IntValueState[size];
            }
            case 21: {
                return new ParcelableTextState[size];
            }
            case 20: {
                return new UriAttachment[size];
            }
            case 19: {
                return new ParcelableHolder[size];
            }
            case 18: {
                return new MediaSessionCompat.Token[size];
            }
            case 17: {
                return new MediaBrowserCompat.MediaItem[size];
            }
            case 16: {
                return new ConfigSource[size];
            }
            case 15: {
                return new IntBoolState[size];
            }
            case 14: {
                return new LauncherResetConfig[size];
            }
            case 13: {
                return new IconShapeOption[size];
            }
            case 12: {
                return new IconMaskOption[size];
            }
            case 11: {
                return new IconDecOption[size];
            }
            case 10: {
                return new IconBackOption[size];
            }
            case 9: {
                return new StringFieldsState[size];
            }
            case 8: {
                return new pl.droidsonroids.gif.GifAnimationMetaData[size];
            }
            case 7: {
                return new ParcelableState[size];
            }
            case 6: {
                return new StringState[size];
            }
            case 5: {
                return new BoolState[size];
            }
            case 4: {
                return new IntStringState[size];
            }
            case 3: {
                return new FourIntState[size];
            }
            case 2: {
                return new BundleState[size];
            }
            case 1: {
                return new FloatListState[size];
            }
            case 0:
                return androidx.fragment.app.BackStackStates.newArray(size);
        }
    }
}
