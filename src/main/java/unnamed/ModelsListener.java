/*
 * Callback that receives the loaded models as one raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ModelsListener {
    void onModelsLoaded(ArrayList models);
}
