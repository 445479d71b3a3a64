/*
 * Binds the image and the container of a discounted-goods cell to a CheepGoodsAdapter.ViewHolder
 * and clears them again. bind makes an InnerUnbinder that looks up both required ids when it is
 * constructed and keeps the target. unbind nulls the two fields and then the target, so a second
 * unbind throws.
 */
package dalbelia.com.slap.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CheepGoodsAdapter$ViewHolder$$ViewBinder<T extends CheepGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheepGoodsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivGoodsPic = finder.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
      target.lyItem = finder.findRequiredViewAsType(source, R.id.ly_item, "field 'lyItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivGoodsPic = null;
      target.lyItem = null;

      this.target = null;
    }
  }
}
