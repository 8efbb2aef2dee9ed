package app.config;

import android.net.Uri;

/** Matches URIs against a pattern. */
public interface UriMatcher {

    String getPattern();

    boolean isRegex();

    boolean matches(Uri url);
}
