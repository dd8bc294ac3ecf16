// Stands in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback (loading.LoaderCallback): plain stand-in.
package loading;

public abstract class LoaderCallback {
    public abstract void onLoaded(metadata.EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);
}
