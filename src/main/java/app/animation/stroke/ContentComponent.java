package app.animation.stroke;

import java.util.List;

/**
 * Implemented by each piece of layer content; setContents tells it its neighbours.
 */
public interface ContentComponent {
  /**
   * Sets the content objects that come before and after this one.
   */
  void setContents(List<ContentComponent> contentsBefore, List<ContentComponent> contentsAfter);

  String getName();
}
