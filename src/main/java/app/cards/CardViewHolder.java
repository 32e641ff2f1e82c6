/*
 * Base RecyclerView holder for card rows: each subclass wraps a ConstraintLayout card and fills it
 * from a CardItem in bind.
 */
package app.cards;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {
  public CardViewHolder(@NonNull ConstraintLayout cardView) {
    super(cardView);
  }

  public abstract void bind(@NotNull CardItem cardItem);
}
