package app.config;

import android.net.Uri;

/**
 * A {@link UriMatcher} that's satisfied if the configured pattern <em>contains the
 * URI to be tested as a substring</em>.
 */
public final class UriContainsMatcher implements UriMatcher {

    @Override
    public final String getPattern() {
        return pattern;
    }

    @Override
    public final boolean isRegex() {
        return false;
    }

    @Override
    public final boolean matches(final Uri url) {
        return pattern.contains(url.toString());
    }

    /**
     * Create a new {@code UriContainsMatcher} with the given pattern.
     * @param pattern the pattern to be matched
     */
    public UriContainsMatcher(String pattern) {
        // Throws NullPointerException here for a null pattern, so pattern is never null later.
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if (obj instanceof UriContainsMatcher) {
            final UriContainsMatcher other = (UriContainsMatcher) obj;
            return (pattern.equals(other.pattern));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pattern.hashCode();
    }

    public final String pattern;

    @Override
    public final String toString() {
        return this.pattern;
    }

}
