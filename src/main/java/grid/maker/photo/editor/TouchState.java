package grid.maker.photo.editor;

/**
 * What TouchImageLib is doing with its matrix at the moment.
 */
enum TouchState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
