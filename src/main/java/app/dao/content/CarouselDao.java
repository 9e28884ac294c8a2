/*
 * Declares the carousel mapper type that CarouselDaoImpl implements with Room writes.
 */
package app.dao.content;

import app.data.dao.SuspendingMapper;
import app.database.entity.DatabaseCarousel;

public abstract class CarouselDao extends SuspendingMapper<DatabaseCarousel> {

}
