/*
 * Defines two fixed navigation actions, one per nested class. Each carries only an action id from
 * R.id and no arguments. getArguments returns a new, empty Bundle on every call. Equality and
 * hashing depend only on the class and the action id, so any two instances of the same action are
 * equal.
 */
package sg.peltetia.string;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavMainDirections {
  public static class ActionMainToCreateItinerary implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle per call, so a caller that fills the returned bundle does not change later
      // results.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_main_to_create_itinerary;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainToCreateItinerary that = (ActionMainToCreateItinerary) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With one term the hash is 31 + id, so an id of 10 would give 41.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints empty braces because the action has no arguments to list.
      return "ActionMainToCreateItinerary(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Same shape as ActionMainToCreateItinerary; only the id returned by getActionId differs.
   */
  public static class ActionMainToSetting implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();

      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_main_to_setting;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainToSetting that = (ActionMainToSetting) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionMainToSetting(actionId=" + getActionId() + "){"
          + "}";
    }
  }
}
