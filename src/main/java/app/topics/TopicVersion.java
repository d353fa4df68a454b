/*
 * Holds an immutable triple of taxonomy version, model version and topic code, compared by value
 * over all three fields. Equality, hashing and the text form each use the same three fields, so
 * two instances built from equal numbers behave as one key in hashed collections.
 */
package app.topics;

import androidx.compose.animation.s_2;

import app.layout.guide.Interpolator2;

import strings.PdfStructure;

public final class TopicVersion {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public TopicVersion(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, and any object that is not a TopicVersion, null
        // included, is unequal because instanceof is false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicVersion)) {
            return false;
        }
        TopicVersion topicVersion = (TopicVersion) obj;
        long otherTaxonomyVersion = topicVersion.taxonomyVersion;
        long ownTaxonomyVersion = this.taxonomyVersion;
        long otherModelVersion = topicVersion.modelVersion;
        long ownModelVersion = this.modelVersion;
        int otherTopicCode = topicVersion.topicCode;
        int ownTopicCode = this.topicCode;
        // All three fields must match; for example (1, 2, 5) and (1, 3, 5) differ only in model
        // version and are unequal.
        if (ownTaxonomyVersion == otherTaxonomyVersion && ownModelVersion == otherModelVersion && ownTopicCode == otherTopicCode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds into this hash, so equal instances get equal
        // hashes.
        return Integer.hashCode(this.topicCode) + s_2.extends__3(Long.hashCode(this.taxonomyVersion) * 31, 31, this.modelVersion);
    }

    @Override
    public final String toString() {
        // Writes the fields in declaration order; the topic code and closing text are added by a
        // helper, and the result is joined after a "Topic { " prefix.
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(this.modelVersion);
        sb.append(", TopicCode=");
        return PdfStructure.concat("Topic { ", Interpolator2.appendWithSuffix(this.topicCode, " }", sb));
    }
}
