/*
 * Wires the five child views of a notes-detail row into a NotesDetailsAdapter.ViewHolder and later
 * releases them, following ButterKnife's ViewBinder contract. bind only creates an InnerUnbinder.
 * Its constructor looks up each view by id in the source and assigns it, and its unbind nulls the
 * same fields, so the two must name the same fields.
 */
package dalbelia.com.slap.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NotesDetailsAdapter$ViewHolder$$ViewBinder<T extends NotesDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NotesDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails when the id has no view or the view has another class, and the quoted
      // field name goes into that error.
      target.ivItemNotesDetailsIcon = finder.findRequiredViewAsType(source, R.id.iv_item_notes_details_icon, "field 'ivItemNotesDetailsIcon'", ImageView.class);
      target.tvItemNotesDetailsName = finder.findRequiredViewAsType(source, R.id.tv_item_notes_details_name, "field 'tvItemNotesDetailsName'", TextView.class);
      target.tvItemDetailsTime = finder.findRequiredViewAsType(source, R.id.tv_item_details_time, "field 'tvItemDetailsTime'", TextView.class);
      target.rlMessage = finder.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
      target.tvItemNotesContent = finder.findRequiredViewAsType(source, R.id.tv_item_notes_content, "field 'tvItemNotesContent'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivItemNotesDetailsIcon = null;
      target.tvItemNotesDetailsName = null;
      target.tvItemDetailsTime = null;
      target.rlMessage = null;
      target.tvItemNotesContent = null;

      this.target = null;
    }
  }
}
