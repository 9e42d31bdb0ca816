/*
 * Three constructors that default the creation time to -1 and the id to null, all delegating to
 * the three-argument form.
 */
package biz.i20.ellero.widget.firegram.f;

public class TemplateViewHolder {
    public TemplateViewHolder(long positionMillis) {
        this(positionMillis, -1, null);
    }

    public TemplateViewHolder(long positionMillis, long created) {
        this(positionMillis, created, null);
    }

    public TemplateViewHolder(long positionMillis, long created, String id) {

    }
}
