/*
 * Maps this module's layout resource ids to their binding classes and back for the data binding
 * runtime. A static table turns each layout resource id into a local number from 1 to 14.
 * getDataBinder switches on that number, checks that the root view carries the matching
 * "layout/<name>_0" tag, and builds that layout's binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies returns the mappers of three other modules, so lookups can
 * also reach layouts declared there.
 */
package com.valtaza.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.databinding.ActivityGameContainerBindingImpl;
import com.valtaza.game.databinding.ActivityGameYibiBindingImpl;
import com.valtaza.game.databinding.DialogGameCbvSetBindingImpl;
import com.valtaza.game.databinding.DialogGameYbPassedBindingImpl;
import com.valtaza.game.databinding.FragmentGameCrazyBombBindingImpl;
import com.valtaza.game.databinding.FragmentGameFindDiffWordBindingImpl;
import com.valtaza.game.databinding.FragmentGameFingerTurnBindingImpl;
import com.valtaza.game.databinding.FragmentGameSdPlayBindingImpl;
import com.valtaza.game.databinding.FragmentGameSelLevelBindingImpl;
import com.valtaza.game.databinding.FragmentGameTurnTableBindingImpl;
import com.valtaza.game.databinding.FragmentGameYbLevelContainerBindingImpl;
import com.valtaza.game.databinding.FragmentGameYbPlayBindingImpl;
import com.valtaza.game.databinding.FragmentGameYbSelLevelBindingImpl;
import com.valtaza.game.databinding.ItemGameCbvDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valsarex.hezi.shengl.R;

/**
 * Utilized at runtime to find or wrap ViewDataBinding instances and to find associated BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYGAMECONTAINER = 1;

  private static final int LAYOUT_ACTIVITYGAMEYIBI = 2;

  private static final int LAYOUT_DIALOGGAMECBVSET = 3;

  private static final int LAYOUT_DIALOGGAMEYBPASSED = 4;

  private static final int LAYOUT_FRAGMENTGAMECRAZYBOMB = 5;

  private static final int LAYOUT_FRAGMENTGAMEFINDDIFFWORD = 6;

  private static final int LAYOUT_FRAGMENTGAMEFINGERTURN = 7;

  private static final int LAYOUT_FRAGMENTGAMESDPLAY = 8;

  private static final int LAYOUT_FRAGMENTGAMESELLEVEL = 9;

  private static final int LAYOUT_FRAGMENTGAMETURNTABLE = 10;

  private static final int LAYOUT_FRAGMENTGAMEYBLEVELCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTGAMEYBPLAY = 12;

  private static final int LAYOUT_FRAGMENTGAMEYBSELLEVEL = 13;

  private static final int LAYOUT_ITEMGAMECBVDATA = 14;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above. The table is sized
   * for the fourteen entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each of the fourteen layouts gets one entry here. The same layout must also appear in
    // InnerLayoutIdLookup and in the switch of getDataBinder, or one lookup finds it while the
    // other does not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_container, LAYOUT_ACTIVITYGAMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_yibi, LAYOUT_ACTIVITYGAMEYIBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_cbv_set, LAYOUT_DIALOGGAMECBVSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_yb_passed, LAYOUT_DIALOGGAMEYBPASSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_crazy_bomb, LAYOUT_FRAGMENTGAMECRAZYBOMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_find_diff_word, LAYOUT_FRAGMENTGAMEFINDDIFFWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_finger_turn, LAYOUT_FRAGMENTGAMEFINGERTURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_sd_play, LAYOUT_FRAGMENTGAMESDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_sel_level, LAYOUT_FRAGMENTGAMESELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_turn_table, LAYOUT_FRAGMENTGAMETURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_yb_level_container, LAYOUT_FRAGMENTGAMEYBLEVELCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_yb_play, LAYOUT_FRAGMENTGAMEYBPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_yb_sel_level, LAYOUT_FRAGMENTGAMEYBSELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_cbv_data, LAYOUT_ITEMGAMECBVDATA);
  }

  /**
   * Returns the binding for a layout with a single root view, or null when layoutId is none of
   * these fourteen layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is absent from the table yields 0 and falls through to the null at the
    // end. For example, R.layout.item_game_cbv_data yields 14 and reaches its own case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which layout variant was inflated. A view with no tag cannot be matched
      // and fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMECONTAINER: {
          // Only the tag ending in _0 is accepted. Any other tag for a known layout throws
          // IllegalArgumentException naming the layout and the tag received, and every case below
          // follows the same pattern.
          if ("layout/activity_game_container_0".equals(tag)) {
            return new ActivityGameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEYIBI: {
          if ("layout/activity_game_yibi_0".equals(tag)) {
            return new ActivityGameYibiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_yibi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMECBVSET: {
          if ("layout/dialog_game_cbv_set_0".equals(tag)) {
            return new DialogGameCbvSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_cbv_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEYBPASSED: {
          if ("layout/dialog_game_yb_passed_0".equals(tag)) {
            return new DialogGameYbPassedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_yb_passed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMECRAZYBOMB: {
          if ("layout/fragment_game_crazy_bomb_0".equals(tag)) {
            return new FragmentGameCrazyBombBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_crazy_bomb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEFINDDIFFWORD: {
          if ("layout/fragment_game_find_diff_word_0".equals(tag)) {
            return new FragmentGameFindDiffWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_find_diff_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEFINGERTURN: {
          if ("layout/fragment_game_finger_turn_0".equals(tag)) {
            return new FragmentGameFingerTurnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_finger_turn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESDPLAY: {
          if ("layout/fragment_game_sd_play_0".equals(tag)) {
            return new FragmentGameSdPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_sd_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESELLEVEL: {
          if ("layout/fragment_game_sel_level_0".equals(tag)) {
            return new FragmentGameSelLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_sel_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETURNTABLE: {
          if ("layout/fragment_game_turn_table_0".equals(tag)) {
            return new FragmentGameTurnTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_turn_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEYBLEVELCONTAINER: {
          if ("layout/fragment_game_yb_level_container_0".equals(tag)) {
            return new FragmentGameYbLevelContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_yb_level_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEYBPLAY: {
          if ("layout/fragment_game_yb_play_0".equals(tag)) {
            return new FragmentGameYbPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_yb_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEYBSELLEVEL: {
          if ("layout/fragment_game_yb_sel_level_0".equals(tag)) {
            return new FragmentGameYbSelLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_yb_sel_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECBVDATA: {
          if ("layout/item_game_cbv_data_0".equals(tag)) {
            return new ItemGameCbvDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_cbv_data is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the local number is 0, because every case in the switch
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. The tag is read from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no view to read a tag from, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of a tag is checked. No binding is built in this
    // method, so every path returns null, but a missing tag still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag such as "layout/item_game_cbv_data_0" into R.layout.item_game_cbv_data. A null
   * tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the next line maps that to 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id not stored, so only id 0 gives a name, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on, so bindings declared there can be found
   * through this mapper as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding id names by number. Only id 0 is present.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key is the same string that
   * getDataBinder compares against the root tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_game_container_0", R.layout.activity_game_container);
      sKeys.put("layout/activity_game_yibi_0", R.layout.activity_game_yibi);
      sKeys.put("layout/dialog_game_cbv_set_0", R.layout.dialog_game_cbv_set);
      sKeys.put("layout/dialog_game_yb_passed_0", R.layout.dialog_game_yb_passed);
      sKeys.put("layout/fragment_game_crazy_bomb_0", R.layout.fragment_game_crazy_bomb);
      sKeys.put("layout/fragment_game_find_diff_word_0", R.layout.fragment_game_find_diff_word);
      sKeys.put("layout/fragment_game_finger_turn_0", R.layout.fragment_game_finger_turn);
      sKeys.put("layout/fragment_game_sd_play_0", R.layout.fragment_game_sd_play);
      sKeys.put("layout/fragment_game_sel_level_0", R.layout.fragment_game_sel_level);
      sKeys.put("layout/fragment_game_turn_table_0", R.layout.fragment_game_turn_table);
      sKeys.put("layout/fragment_game_yb_level_container_0", R.layout.fragment_game_yb_level_container);
      sKeys.put("layout/fragment_game_yb_play_0", R.layout.fragment_game_yb_play);
      sKeys.put("layout/fragment_game_yb_sel_level_0", R.layout.fragment_game_yb_sel_level);
      sKeys.put("layout/item_game_cbv_data_0", R.layout.item_game_cbv_data);
    }
  }
}
