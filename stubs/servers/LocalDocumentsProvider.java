// Stand-in for the system's documents provider (the side of the folder picker that serves the chosen tree URI).
// A working replacement over a local folder: document ids are "root" and "root/<relative path>", and the
// DocumentsContract operations the notes code uses (query children, create document or folder, open for read or
// "wt" write, rename) act on real files, so what the app writes can be read back from the folder. It speaks the
// documents protocol as a plain ContentProvider because Robolectric's resolver sends query(uri, projection, null,
// null, null) to the provider's 5-argument query, which DocumentsProvider makes final and refuses. Tests register
// it under Robolectric: ContentProviderController.of(new LocalDocumentsProvider(dir)).create(authority).
package servers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InaccessibleObjectException;

public final class LocalDocumentsProvider extends ContentProvider {
    public static final String ROOT_ID = "root";
    // DocumentsContract's hidden call names and extra, as DocumentsContract.createDocument/renameDocument send them.
    static final String CREATE = "android:createDocument", RENAME = "android:renameDocument", EXTRA_URI = "uri";

    private final File root;

    public LocalDocumentsProvider(File root) {
        this.root = root;
    }

    /** The tree URI the folder picker hands back for the whole folder. */
    public static Uri treeUri(String authority) {
        return DocumentsContract.buildTreeDocumentUri(authority, ROOT_ID);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    File file(String documentId) throws FileNotFoundException {
        if (documentId.equals(ROOT_ID)) return root;
        if (!documentId.startsWith(ROOT_ID + "/")) throw new FileNotFoundException(documentId);
        return new File(root, documentId.substring(ROOT_ID.length() + 1));
    }

    /** The children of a folder, from its ".../children" URI; null when the folder is missing. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String id = DocumentsContract.getDocumentId(uri);
        File[] children;
        try {
            children = file(id).listFiles();
        } catch (FileNotFoundException e) {
            return null;
        }
        if (children == null) return null;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File child : children) {
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id + "/" + child.getName())
                    .add(Document.COLUMN_DISPLAY_NAME, child.getName())
                    .add(Document.COLUMN_MIME_TYPE, child.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
        }
        return cursor;
    }

    /** createDocument (a file, or a folder for the directory MIME type) and renameDocument; the new URI comes back. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(EXTRA_URI, Uri.class);
        String id = DocumentsContract.getDocumentId(uri);
        String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
        try {
            String newId;
            if (CREATE.equals(method)) {
                File file = new File(file(id), name);
                boolean dir = Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE));
                if (!(dir ? file.mkdir() : file.createNewFile())) throw new IOException("cannot create " + name);
                newId = id + "/" + name;
            } else if (RENAME.equals(method)) {
                File file = file(id);
                File renamed = new File(file.getParentFile(), name);
                if (renamed.exists() || !file.renameTo(renamed)) throw new IOException("cannot rename to " + name);
                newId = id.substring(0, id.lastIndexOf('/') + 1) + name;
            } else {
                return super.call(method, arg, extras);
            }
            Bundle out = new Bundle();
            out.putParcelable(EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, newId));
            return out;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The file opened in the mode asked ("r", "wt" ...). Robolectric closes a descriptor by reflecting into
     * java.io.FileDescriptor, which JDK 17 refuses unless java.base/java.io is opened to it; that step comes after
     * the file itself is closed, so this descriptor's close lets that refusal pass.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ParcelFileDescriptor opened =
                ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        return new ParcelFileDescriptor(opened) {
            @Override
            public void close() throws IOException {
                try {
                    opened.close();
                } catch (InaccessibleObjectException closedAlready) {
                    // see above
                }
            }
        };
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }
}
