/*
 * Gives typed access to the item_market layout, which is a single TextView showing the market
 * name. bind casts the root, so textMarketName and getRoot are the same view, and inflate creates
 * the layout before delegating to bind.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

/** Binding for one market row. */
@SuppressWarnings("all")
public final class ItemMarketBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  /** Market name label; this is the root view. */
  public final TextView textMarketName;

  private ItemMarketBinding(@NonNull TextView rootView, @NonNull TextView textMarketName) {
    this.rootView = rootView;
    this.textMarketName = textMarketName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but unattached; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // Null is reported as a NullPointerException naming rootView; a root that is not a TextView
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textMarketName = (TextView) rootView;

    return new ItemMarketBinding((TextView) rootView, textMarketName);
  }
}
