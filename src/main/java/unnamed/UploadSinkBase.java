package unnamed;

/**
 * Runs a request's upload steps on the upload executor.
 */
public abstract class UploadSinkBase {
}
