/*
 * Local store contract for ScheduleEntity records: single and bulk saves, removal by id through
 * several methods, a full clear, an active marker, a full read and a shared flow of lists.
 */
package guardian.schedule.repository;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

import schedule3.ScheduleEntity;

public interface ScheduleLocalStore {
    void clear();

    void delete(String id);

    MutableSharedFlow<List<ScheduleEntity>> getFlow();

    List<ScheduleEntity> getAll(boolean flag);

    void remove(String id);

    void removeById(String id);

    void save(ScheduleEntity scheduleEntity);

    void saveAll(List<ScheduleEntity> entities);

    void setActive(String id);
}
