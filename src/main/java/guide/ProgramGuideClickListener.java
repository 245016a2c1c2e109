package guide;

/**
 * Told when a program row is clicked.
 */
public interface ProgramGuideClickListener {
    /**
     * Called with the item of the clicked program row.
     */
    void showProgramDetail(ProgramGuideItem item);
}
