/*
 * Carries the title and URL that WebViewFragment is opened with, and converts them to and from a
 * Bundle under the keys "title" and "url". fromBundle rejects a missing key or a null value for
 * either one. The constructor takes its arguments as given, so equals, hashCode and toString rely
 * on the fields being non-null.
 */
package web;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of WebViewFragment (safe args form): the toolbar title and the URL to load.
 * Both are required and non-null; fromBundle enforces this.
 */
public final class WebViewFragmentArgs implements NavArgs {
    @NonNull
    private final String title;
    @NonNull
    private final String url;

    public WebViewFragmentArgs(@NonNull String title, @NonNull String url) {
        this.title = title;
        this.url = url;
    }

    @NonNull
    public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Set before any read so that any parcelled value in the bundle can be unpacked with the
        // app's classes.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages; title is checked
        // before url, so a bundle lacking both reports title.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new WebViewFragmentArgs(title, url);
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public Bundle toBundle() {
        // Writes the same two keys that fromBundle reads, so fromBundle(args.toBundle()) gives
        // back an equal object.
        Bundle result = new Bundle();
        result.putString("title", this.title);
        result.putString("url", this.url);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebViewFragmentArgs that = (WebViewFragmentArgs) object;
        return title.equals(that.title) && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31*(31 + title hash) + url hash, built from the same two fields that equals
        // compares, so equal objects hash alike.
        result = 31 * result + title.hashCode();
        result = 31 * result + url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WebViewFragmentArgs{title=" + title + ", url=" + url + "}";
    }
}
