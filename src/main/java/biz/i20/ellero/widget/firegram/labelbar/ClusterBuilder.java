/*
 * Groups labels whose positions lie closer than a threshold, measured in the threshold's units, by
 * repeated passes over a position-sorted list. Each pass merges only adjacent pairs, so
 * buildClusters repeats passes until one leaves the group count unchanged.
 */
package biz.i20.ellero.widget.firegram.labelbar;

import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.f.LabelGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClusterBuilder {

    private long threshold;

    public ClusterBuilder(long threshold) {
        this.threshold = threshold;
    }

    /**
     * Consumes the input list. For example, positions 0, 4000 and 5000 with minDistance 1500 yield
     * 0 alone and a cluster at 4500. A second pass over those two merges nothing, which ends the
     * loop.
     */
    private List<LabelGroup<Label>> mergeClose(List<? extends LabelGroup<Label>> labels, long minDistance) {
        List<LabelGroup<Label>> outList = new ArrayList<>();
        while (!labels.isEmpty()) {
            LabelGroup<Label> first;
            if (labels.size() >= 2) {
                first = labels.get(0);
                LabelGroup<Label> second = labels.get(1);

                long timeDistance = Math.abs(first.getPosition() - second.getPosition());
                labels.remove(first);

                if (timeDistance < minDistance) {
                    labels.remove(second);
                    first = first.mergeWith(second);
                }
            } else {
                first = labels.remove(0);
            }

            outList.add(first);
        }

        return (outList);
    }

    public List<? extends LabelGroup<Label>> buildClusters(List<Label> dings) {
        // The labels are copied so that the passes, which empty their input, leave the caller's
        // list intact.
        List<LabelGroup<Label>> clusters = new ArrayList<>(dings);
        Collections.sort(clusters, (first, second) -> ((Label) first).compare((Label) second));

        int size;

        do {
            size = clusters.size();
            clusters = mergeClose(clusters, threshold);

        } while (size != clusters.size());

        return clusters;
    }
}
