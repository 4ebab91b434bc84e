/*
 * DocumentTreeFile reads a document's name, MIME type, existence and children through the content
 * resolver, using DocumentsContract URIs. TreeProvider serves a fixed tree of three documents: a
 * metadata query gets one row, and a children query gets one id per child. The file helper builds
 * the tree URI rooted at "root" and the document URI under it, so every file in a test belongs to
 * that one tree.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DocumentTreeFileTest {
    /**
     * TreeProvider is registered under this authority, and every URI is built with it.
     */
    private static final String AUTHORITY = "com.example.documents";

    /** A document tree: the folder "Photos" (id root) with a picture and a subfolder. */
    public static final class TreeProvider extends ContentProvider {
        /**
         * Maps a document id to its display name and MIME type; folders use
         * Document.MIME_TYPE_DIR.
         */
        private static final Map<String, String[]> DOCUMENTS = new HashMap<>();
        /**
         * Maps a parent id to its child ids in listing order; an id missing from this map has no
         * children.
         */
        private static final Map<String, List<String>> CHILDREN = new HashMap<>();

        static {
            DOCUMENTS.put("root", new String[]{"Photos", Document.MIME_TYPE_DIR});
            DOCUMENTS.put("beach", new String[]{"beach.jpg", "image/jpeg"});
            DOCUMENTS.put("trips", new String[]{"Trips", Document.MIME_TYPE_DIR});
            CHILDREN.put("root", Arrays.asList("beach", "trips"));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // For a children URI this is the parent's id.
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            // A URI ending in "children" asks for the listing; any other URI asks for that
            // document's own columns.
            if ("children".equals(uri.getLastPathSegment())) {
                // Each child row holds only the id, so the projection must have a single column or
                // addRow throws.
                for (String child : CHILDREN.getOrDefault(id, Arrays.asList())) {
                    cursor.addRow(new Object[]{child});
                }
            } else if (DOCUMENTS.containsKey(id)) {
                String[] document = DOCUMENTS.get(id);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Each requested column is filled by its name: the display name, the MIME
                    // type, or the id for any other column. For example, a projection of
                    // document_id and _display_name for "beach" gives the row beach, beach.jpg.
                    row[i] = projection[i].equals(Document.COLUMN_DISPLAY_NAME) ? document[0]
                            : projection[i].equals(Document.COLUMN_MIME_TYPE) ? document[1] : id;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Only query is served; the type and write methods return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static DocumentTreeFile file(String id) {
        // Registers TreeProvider so that the resolver routes AUTHORITY to it.
        Robolectric.setupContentProvider(TreeProvider.class, AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        // The tree is always rooted at "root"; the id picks a document within it, even one that
        // does not exist.
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
        return new DocumentTreeFile(context, DocumentsContract.buildDocumentUriUsingTree(tree, id));
    }

    @Test
    public void aPickedFolderListsItsFilesWithTheirNamesAndKinds() {
        DocumentTreeFile folder = file("root");
        assertTrue(folder.exists());
        assertEquals("Photos", folder.getName());
        assertTrue(folder.isDirectory());
        // hasChildren is true because root lists two children.
        assertTrue(folder.hasChildren());

        DocumentNode[] files = folder.listFiles();
        // Children come back in the provider's order: beach, then trips.
        assertEquals(2, files.length);
        assertEquals("beach.jpg", files[0].getName());
        assertFalse(files[0].isDirectory());
        // Entries from listFiles are DocumentTreeFile instances, so hasChildren can be asked;
        // beach is not a folder.
        assertFalse(((DocumentTreeFile) files[0]).hasChildren());
        assertEquals("Trips", files[1].getName());
        assertTrue(files[1].isDirectory());
        // trips is a folder but has no CHILDREN entry, so it is empty.
        assertFalse(((DocumentTreeFile) files[1]).hasChildren());
        // A child's URI is built under the same tree from the child's id.
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(folder.getUri(), "trips"), files[1].getUri());
        // An empty folder lists a zero-length array, not null.
        assertArrayEquals(new DocumentNode[0], files[1].listFiles());
    }

    @Test
    public void aDocumentTheProviderDoesNotKnowHasNoNameKindOrChildren() {
        // "deleted" is not in DOCUMENTS, so every query for it gives an empty cursor.
        DocumentTreeFile gone = file("deleted");
        assertNull(gone.getName());
        assertFalse(gone.isDirectory());
        assertFalse(gone.exists());
        assertFalse(gone.hasChildren());
        // Even a missing document lists an empty array rather than null.
        assertEquals(0, gone.listFiles().length);
    }
}
