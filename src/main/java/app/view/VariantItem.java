package app.view;

import com.quavavel.data.model.response.ProductItem;

import java.util.List;

/**
 * One choice of the variant spinner: a group name with the options (sizes) that belong to it.
 */
public class VariantItem {
    private String name;
    /**
     * groupSequence and mlpGroupId are only set in this class, never read.
     */
    private int groupSequence;
    private int mlpGroupId;
    /**
     * The list is kept as given, not copied, so later changes to it show here.
     */
    private List<ProductItem> options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupSequence(int groupSequence) {
        this.groupSequence = groupSequence;
    }

    public void setMlpGroupId(int mlpGroupId) {
        this.mlpGroupId = mlpGroupId;
    }

    public List<ProductItem> getOptions() {
        return options;
    }

    public void setOptions(List<ProductItem> options) {
        this.options = options;
    }
}
