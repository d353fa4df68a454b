package app.merge;

import app.merge.input.MergeInput;
import app.merge.nodes.ChainItem;
import app.merge.nodes.ChainNode;
import app.merge.nodes.ListBuilder;
import app.merge.nodes.SiblingIterator;
import app.merge.rules.MergeRule;
import app.merge.styles.ChainHead;
import app.layout.guide.Interpolator2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Merge rule for '~' runs: when both runs have the same length (at most two),
 * the nodes between them are moved into a new node that is inserted after the opening item.
 */
public final class ListMerger implements MergeRule {

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final int merge(MergeInput predecessor, MergeInput successor) {
        final ArrayList subChainA = predecessor.items;
        final ArrayList subChainB = successor.items;

        // Runs of unequal length, or longer than two, are left untouched, and 0 signals that no
        // merge happened.
        if (subChainA.size() != subChainB.size() || subChainA.size() > 2) {
            return 0;
        }

        ChainItem targetNode = (ChainItem) Interpolator2.select(1, subChainA);

        // New node that receives the nodes between the two runs
        ChainHead updatedChain = new ChainHead();
        ListBuilder updatedHistory = new ListBuilder();
        // The new node's items are bracketed by the opening and closing boundaries for this run
        // length.
        updatedHistory.addBoundary(predecessor.getStartBoundary(subChainA.size()));

        ChainItem sourceStart = (ChainItem) subChainB.get(0);

        // Move the nodes after the target up to the source start into the new node
        SiblingIterator iterator = new SiblingIterator(targetNode.next, sourceStart);
        while (iterator.hasNext()) {
            ChainNode node = (ChainNode) iterator.next();
            updatedChain.addChild(node);
            updatedHistory.add(node.getItem());
        }

        updatedHistory.addBoundary(successor.getEndBoundary(subChainB.size()));
        List itemList = updatedHistory.items;
        if (itemList == null) itemList = Collections.emptyList();

        // A null item list becomes an empty one, so setChildren never receives null.
        updatedChain.setChildren(itemList);

        // Insert the new node directly after the target node
        updatedChain.unlink();
        // targetNode.next is read after the loop, so the new node links to whatever follows the
        // target once the inner nodes were moved.
        ChainNode next = targetNode.next;
        updatedChain.next = next;
        if (next != null) {
            next.previous = updatedChain;
        }
        updatedChain.previous = targetNode;
        targetNode.next = updatedChain;
        ChainNode parent = updatedChain.parent = targetNode.parent;
        // When inserted at the end of the parent, the new node also becomes its lastChild.
        if (updatedChain.next == null) {
            parent.lastChild = updatedChain;
        }

        // A successful merge reports the run length.
        return subChainA.size();
    }

    @Override
    public final char getPrefix() {
        return '~';
    }

    @Override
    public final char getSeparator() {
        return '~';
    }
}
