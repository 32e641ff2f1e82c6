/*
 * Models list cards: an abstract base exposes only an id, and DefaultCardItem is a value type
 * holding id, title, body, image resource and an optional guide id. equals compares all five
 * fields, and hashCode combines them in the same order using 31, so equal items hash alike.
 * toString renders them as "Default(...)".
 */
package app.cards;

import androidx.activity.e_2;

import telberio.ToggleMappingFunctions;

import app.remote.resources.CalendarTypeResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rg.i;

import app.datechooser.HashUtils;

public abstract class CardItem {
  @NotNull
  public abstract String getId();

  public static final class DefaultCardItem extends CardItem {
    @NotNull
    public final String id;
    public final String title;
    public final String body;
    public final int imageRes;
    /**
     * guideID is the only field marked nullable; equals, hashCode and toString each accept a null
     * here.
     */
    @Nullable
    public final String guideID;

    public DefaultCardItem(@NotNull String id, String title, String body, int imageRes, String guideID) {
      super();

      // hashCode calls id.hashCode() with no null branch, unlike guideID, so id must be present.
      i.e(id, "id");
      this.id = id;
      this.title = title;
      this.body = body;
      this.imageRes = imageRes;
      this.guideID = guideID;
    }

    @NotNull
    public final String getId() {
      return this.id;
    }

    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof DefaultCardItem)) {
        return false;
      } else {
        DefaultCardItem other = (DefaultCardItem)o;
        // Fields are compared in declaration order, and the first difference returns false.
        // imageRes is an int, so it is compared with != rather than by equality.
        if (!i.a(this.id, other.id)) {
          return false;
        } else if (!i.a(this.title, other.title)) {
          return false;
        } else if (!i.a(this.body, other.body)) {
          return false;
        } else if (this.imageRes != other.imageRes) {
          return false;
        } else {
          return i.a(this.guideID, other.guideID);
        }
      }
    }

    public final int hashCode() {
      int result = this.id.hashCode();
      result = CalendarTypeResource.hashCombine(this.title, result, 31);
      result = CalendarTypeResource.hashCombine(this.body, result, 31);
      result = HashUtils.combineInt(this.imageRes, result, 31);
      // guideID is added last without another multiply by 31, and a null guide id contributes 0.
      return result + (this.guideID == null ? 0 : this.guideID.hashCode());
    }

    public final String toString() {
      StringBuilder builder = e_2.b("Default(id=").append(this.id).append(", title=").append(this.title).append(", body=")
              .append(this.body).append(", imageRes=").append(this.imageRes).append(", guideID=");
      String guideId = this.guideID;
      // The guide id is appended, followed by the closing parenthesis that matches "Default(".
      return ToggleMappingFunctions.appendWithChar(builder, guideId, ')');
    }
  }
}
