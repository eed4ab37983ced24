/*
 * Gives typed, non-null references to the views of the empty-giveaway screen without data binding,
 * rooted at a NestedScrollView. inflate builds the view tree from the layout resource and passes
 * it to bind. bind looks up each required child by id and throws as soon as one is missing. The
 * private constructor is reached only through bind, so every field is known to be present.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.CardWithButtonView;

public final class FragmentEmptyGiveawayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardWithButtonView cardWithText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerPrizes;

  @NonNull
  public final TextView textEndsIn;

  @NonNull
  public final TextView textParticipants;

  private FragmentEmptyGiveawayBinding(@NonNull NestedScrollView rootView,
      @NonNull CardWithButtonView cardWithText, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerPrizes, @NonNull TextView textEndsIn,
      @NonNull TextView textParticipants) {
    this.rootView = rootView;
    this.cardWithText = cardWithText;
    this.layout = layout;
    this.recyclerPrizes = recyclerPrizes;
    this.textEndsIn = textEndsIn;
    this.textParticipants = textParticipants;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyGiveawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. The parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_empty_giveaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyGiveawayBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break out of the labeled block leaves it
    // naming the view that was not found.
    int id;
    // Each lookup leaves this block at its first null, which skips the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.cardWithText;
      CardWithButtonView cardWithText = ViewBindings.findChildViewById(rootView, id);
      if (cardWithText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerPrizes;
      RecyclerView recyclerPrizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrizes == null) {
        break missingId;
      }

      id = R.id.textEndsIn;
      TextView textEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (textEndsIn == null) {
        break missingId;
      }

      id = R.id.textParticipants;
      TextView textParticipants = ViewBindings.findChildViewById(rootView, id);
      if (textParticipants == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentEmptyGiveawayBinding((NestedScrollView) rootView, cardWithText, layout,
          recyclerPrizes, textEndsIn, textParticipants);
    }
    // For example, if recyclerPrizes is absent, id still equals R.id.recyclerPrizes, and
    // getResourceName turns it into the full package:type/name string used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
