/*
 * Holds an immutable set of layout values (title, items, weight, two nullable Brush values,
 * spacings, line and column counts, ratios and offsets) and gives them value equality. equals and
 * hashCode cover the same fourteen properties, so two instances built from equal arguments compare
 * equal and hash alike.
 */
package L

import G.Brush

class LayoutStyle(
    val title: String,
    val items: List<Any?>,
    val weight: Int,
    val startOffset: Brush?,
    val startWidth: Float,
    val endOffset: Brush?,
    val startSpacing: Float,
    val endSpacing: Float,
    val lineCount: Int,
    val columnCount: Int,
    val ratioX: Float,
    val ratioY: Float,
    val offsetX: Float,
    val offsetY: Float
) : World()
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // Exact runtime class is required, so an instance never equals an object of any other
        // class.
        if (other == null || javaClass != other.javaClass) return false
        other as LayoutStyle
        // The order of the checks does not change the result; items is compared with List
        // equality, element by element.
        return title == other.title &&
            startOffset == other.startOffset &&
            startWidth == other.startWidth &&
            endOffset == other.endOffset &&
            startSpacing == other.startSpacing &&
            endSpacing == other.endSpacing &&
            lineCount == other.lineCount &&
            columnCount == other.columnCount &&
            ratioX == other.ratioX &&
            ratioY == other.ratioY &&
            offsetX == other.offsetX &&
            offsetY == other.offsetY &&
            weight == other.weight &&
            items == other.items
    }

    override fun hashCode(): Int
    {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        // A null Brush contributes 0, which matches equals, where two nulls are equal.
        result = 31 * result + (startOffset?.hashCode() ?: 0)
        result = 31 * result + startWidth.hashCode()
        result = 31 * result + (endOffset?.hashCode() ?: 0)
        result = 31 * result + startSpacing.hashCode()
        result = 31 * result + endSpacing.hashCode()
        result = 31 * result + lineCount.hashCode()
        result = 31 * result + columnCount.hashCode()
        result = 31 * result + ratioX.hashCode()
        result = 31 * result + ratioY.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }
}
