/*
 * Keeps four node sets and asks the owner to run invalidateNodes once the three sets childNodes,
 * measureNodes and layoutNodes together reach one entry. isDirty ORs return__3 over those same
 * three sets, and focusNodes takes part in neither check.
 */
package app.focus.nodes;

import throw_.h_2;
import throw_.super__2;

public final class InvalidationTracker{

    public final androidx.compose.ui.platform.else__2 owner;
    public final LoadPdfListLambda invalidator;
    public final super__2 childNodes;
    public final super__2 measureNodes;
    public final super__2 layoutNodes;
    public final super__2 focusNodes;

    public InvalidationTracker(androidx.compose.ui.platform.else__2 owner, LoadPdfListLambda invalidator) {
        this.owner = owner;
        this.invalidator = invalidator;

        int defaultValue=h_2.native__3;
        childNodes = new super__2();
        measureNodes = new super__2();
        layoutNodes = new super__2();
        focusNodes = new super__2();
    }

    /**
     * The three sets are checked in order and stop at the first true result.
     */
    public final boolean isDirty(){
        return childNodes.return__3() ||
                layoutNodes.return__3() || measureNodes.return__3();
    }

    public final void onNodeChanged(super__2 set, Object node){
        // 加入第一个待处理节点时请求执行 invalidateNodes
        if(set.extends__3(node)&&(childNodes.extends__3+measureNodes.extends__3+layoutNodes.extends__3==1)){
            // The request is a LoadPdfListLambda bound to this tracker and naming invalidateNodes;
            // owner.invoke receives it rather than running the work inline.
            this.owner.invoke(new LoadPdfListLambda(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 0));
        }
    }
}
