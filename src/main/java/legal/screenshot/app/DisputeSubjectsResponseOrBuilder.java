/*
 * Read-only accessors for the repeated subjects list, implemented by DisputeSubjectsResponse and
 * its Builder.
 */
package legal.screenshot.app;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DisputeSubjectsResponseOrBuilder extends
        MessageLiteOrBuilder {

    List<DisputeSubject>
    getDisputeSubjectsList();

    /**
     * Index must be below getDisputeSubjectsCount().
     */
    DisputeSubject getDisputeSubjects(int index);

    int getDisputeSubjectsCount();
}
