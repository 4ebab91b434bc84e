/*
 * Collects JSON serialization settings and type adapter factories, and build() turns them into a
 * RuntimeJsonConfig. Factory order in the output is reversed from registration order. Later user
 * factories come first, then hierarchy factories, also reversed, and date adapters last. build()
 * passes copies of the maps and lists to the config. A builder changed after build() therefore
 * leaves configs it already built unchanged.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class JsonConfigBuilder {
    public final Excluder excluder = Excluder.DEFAULT;
    public final int version = 1;
    public int serializeMode = 1;
    public final HashMap instanceCreators;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    public boolean serializeNulls;
    /**
     * When dateStyle and timeStyle both keep the value 2, build() adds no date adapters.
     */
    public final int dateStyle;
    public final int timeStyle;
    public boolean prettyPrinting;
    public FieldNamingPolicy fieldNamingPolicy;
    public final boolean escapeHtml;
    public final int objectToNumberPolicy;
    public final int numberToNumberPolicy;

    /**
     * build() copies this into a list in the deque's iteration order.
     */
    public final ArrayDeque pendingTypes;

    public JsonConfigBuilder() {
        instanceCreators = new HashMap();
        factories = new ArrayList();
        hierarchyFactories = new ArrayList();
        serializeNulls = false;
        dateStyle = 2;
        timeStyle = 2;
        prettyPrinting = true;
        fieldNamingPolicy = RuntimeJsonConfig.DEFAULT_NAMING_POLICY;
        escapeHtml = true;
        objectToNumberPolicy = RuntimeJsonConfig.DEFAULT_OBJECT_TO_NUMBER_POLICY;
        numberToNumberPolicy = RuntimeJsonConfig.DEFAULT_NUMBER_TO_NUMBER_POLICY;
        pendingTypes = new ArrayDeque();
    }

    public final RuntimeJsonConfig build() {
        // The capacity leaves room for up to three date adapters added after the factories.
        ArrayList allFactories = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
        allFactories.addAll(this.factories);
        // Reversing puts the newest factory first. For example, adding A and then B gives B, A,
        // followed by the hierarchy factories in reverse order.
        Collections.reverse(allFactories);
        ArrayList hierarchyFactories = new ArrayList(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        allFactories.addAll(hierarchyFactories);
        // Date adapters are only registered when a non-default style was chosen
        if (this.dateStyle != 2 || this.timeStyle != 2) {
            TypedAdapterFactory dateAdapter = new TypedAdapterFactory(Date.class, new FormattedDateAdapter(DateKind.DATE, this.dateStyle, this.timeStyle));
            TypedAdapterFactory sqlDateAdapter;
            TypedAdapterFactory sqlTimeAdapter;
            // The SQL date and time adapters are built and added only when SqlTypes.SUPPORTED is
            // true. Otherwise only the java.util.Date adapter is added.
            if (SqlTypes.SUPPORTED) {
                sqlDateAdapter = new TypedAdapterFactory(SqlTypes.DATE_TYPE.type, new FormattedDateAdapter(SqlTypes.DATE_TYPE, this.dateStyle, this.timeStyle));
                sqlTimeAdapter = new TypedAdapterFactory(SqlTypes.TIME_TYPE.type, new FormattedDateAdapter(SqlTypes.TIME_TYPE, this.dateStyle, this.timeStyle));
            } else {
                sqlDateAdapter = null;
                sqlTimeAdapter = null;
            }
            allFactories.add(dateAdapter);
            if (SqlTypes.SUPPORTED) {
                allFactories.add(sqlDateAdapter);
                allFactories.add(sqlTimeAdapter);
            }
        }
        return new RuntimeJsonConfig(excluder, this.serializeMode, new HashMap(this.instanceCreators), this.serializeNulls, this.prettyPrinting, this.fieldNamingPolicy, this.escapeHtml, this.version, allFactories, this.objectToNumberPolicy, this.numberToNumberPolicy, new ArrayList(this.pendingTypes));
    }

    /**
     * Once build() reverses the list, a factory added here comes ahead of those added earlier.
     */
    public final void addFactory(AndroidBundleTypeAdapterFactory factory) {
        factories.add(factory);
    }

    /**
     * Replaces whatever naming policy is set, including the default taken from RuntimeJsonConfig.
     */
    public final void useIdentityNamingPolicy() {
        FieldNamingPolicy identity = FieldNamingPolicy.IDENTITY;
        Objects.requireNonNull(identity);
        fieldNamingPolicy = identity;
    }
}
