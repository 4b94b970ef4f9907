/*
 * Shows a MenuModel as a list of rows and opens submenus in dialogs. getAdapter builds one
 * ExpandedMenuAdapter lazily and reuses it, initForMenu and updateMenuView refresh it, and a row
 * click goes back to the menu model through performItemAction. For a submenu, onSubMenuSelected
 * builds a second ExpandedMenuPopup inside a dialog. A SubMenuDialogHelper acts as that popup's
 * callback and as the dialog's click, key and dismiss listener. Close and submenu-open events are
 * passed on to the optional callback field.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ExpandedMenuPopup implements AdapterView.OnItemClickListener, MenuViewPresenter {
   Context context;
   public LayoutInflater inflater;
   public PresenterCallback callback;
   MenuModel menu;
   public ExpandedMenuView menuView;
   public ExpandedMenuAdapter adapter;

   public ExpandedMenuPopup(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   public final ListAdapter getAdapter() {
      // Created on the first request and kept, so later notifyDataSetChanged calls reach the same
      // adapter that the list shows.
      if (this.adapter == null) {
         this.adapter = new ExpandedMenuAdapter(this);
      }

      return this.adapter;
   }

   @Override
   public final void initForMenu(Context newContext, MenuModel newMenu) {
      // The new context replaces the old one only when a context is already held, and an existing
      // inflater is kept.
      if (this.context != null) {
         this.context = newContext;
         if (this.inflater == null) {
            this.inflater = LayoutInflater.from(newContext);
         }
      }

      this.menu = newMenu;
      // Before any adapter exists there is nothing to refresh; the first getAdapter call builds
      // against the menu stored above.
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void onCloseMenu(MenuModel closedMenu, boolean allMenusAreClosing) {
      // With no callback set, close events stop here.
      if (this.callback != null) {
         this.callback.onCloseMenu(closedMenu, allMenusAreClosing);
      }

   }

   @Override
   public final void setCallback(PresenterCallback newCallback) {
      throw null;
   }

   @Override
   public final boolean flagActionItems() {
      return false;
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuModel subMenu) {
      boolean handled;
      // A submenu with no visible items opens nothing and returns false, so the selection stays
      // unhandled.
      if (!subMenu.hasVisibleItems()) {
         handled = false;
      } else {
         SubMenuDialogHelper helper = new SubMenuDialogHelper(subMenu);
         MenuModel dialogMenu = helper.menu;
         DialogBuilder builder = new DialogBuilder(dialogMenu.context);
         // The nested presenter uses the builder's context, and making the helper its callback
         // sends the nested presenter's close events to the helper.
         helper.presenter = new ExpandedMenuPopup(builder.getContext());
         ExpandedMenuPopup presenter = helper.presenter;
         presenter.callback = helper;
         dialogMenu.addPresenter(presenter);
         ListAdapter listAdapter = helper.presenter.getAdapter();
         DialogParams params = builder.params;
         params.adapter = listAdapter;
         params.clickListener = helper;
         View headerView = dialogMenu.headerView;
         // A custom header view replaces both the title and the icon; the header title and icon
         // are used only when there is no header view.
         if (headerView != null) {
            params.customTitleView = headerView;
         } else {
            params.title = dialogMenu.headerTitle;
            builder.setIcon(dialogMenu.headerIcon);
         }

         params.keyListener = helper;
         helper.dialog = builder.create();
         helper.dialog.setOnDismissListener(helper);
         // The window type and flag are changed on the dialog's attributes before show(); the flag
         // is OR-ed in, so bits already set stay set.
         WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
         attributes.type = 1003;
         attributes.flags |= 131072;
         helper.dialog.show();
         if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenu);
         }

         handled = true;
      }

      return handled;
   }

   @Override
   public final boolean expandItemActionView(MenuItemModel item) {
      return false;
   }

   @Override
   public final boolean collapseItemActionView(MenuItemModel item) {
      return false;
   }

   @Override
   public final void updateMenuView() {
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // The clicked position is resolved through the adapter, and the item is performed with this
      // presenter and flags of 0.
      this.menu.performItemAction(this.adapter.getItem(position), this, 0);
   }
}
