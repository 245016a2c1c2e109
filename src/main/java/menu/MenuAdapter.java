package menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CardBinding;

/**
 * The live screen's side menu: one row (item_menu_home) for each entry; choosing a row tells the
 * listener its text.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {

    /**
     * Held as given, not copied, so after changing the list the adapter needs a notify call.
     */
    private final List<String> items;
    private final boolean userMenu;
    private MenuItemListener listener;

    /**
     * userMenu marks the menu for a logged-in user (with Logout), as against the guest menu.
     */
    public MenuAdapter(List<String> items, boolean userMenu) {
        this.items = items;
        this.userMenu = userMenu;
    }

    public void setListener(MenuItemListener listener) {
        this.listener = listener;
    }

    public boolean isUserMenu() {
        return userMenu;
    }

    /**
     * Drops the listener, so rows chosen after the screen is gone reach nothing.
     */
    public void release() {
        listener = null;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row itself.
        CardBinding binding = CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The row takes the D-pad focus, and OK on it chooses the entry.
        binding.getRoot().setFocusable(true);
        return new MenuHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        String title = items.get(position);
        holder.binding.setText(title);
        // Applies the text at once, so a recycled row does not briefly show its previous entry.
        holder.binding.executePendingBindings();
        // Set on every bind so the click carries this position's title. After release the listener
        // is null and nothing fires.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuItemSelected(title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final CardBinding binding;

        MenuHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
