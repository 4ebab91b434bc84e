package unnamed;

/**
 * What a picked wallpaper keeps besides its image; nothing of it is used in this part of the app.
 */
public final class AttachmentStore {
}
