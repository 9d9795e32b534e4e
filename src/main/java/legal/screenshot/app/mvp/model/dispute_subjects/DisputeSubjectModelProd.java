/*
 * Fetches the dispute subjects over gRPC. It takes the shared async data-service stub, sends an
 * empty request, converts each returned message into the app's DisputeSubject entity, and passes
 * the list to the caller. A network failure reaches the caller only as an error message string.
 */
package legal.screenshot.app.mvp.model.dispute_subjects;

import io.grpc.ManagedChannel;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.DataServiceGrpc;
import legal.screenshot.app.DisputeSubjectsResponse;
import legal.screenshot.app.Empty;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.network.grpc.NetworkManager;
import legal.screenshot.app.data.network.grpc.callback.CancelableNetworkCallback;

public class DisputeSubjectModelProd implements DisputeSubjectModel {
    @Override
    public void getDisputeSubjects(DisputeSubjectsGettingCallback callback) {
        DataServiceGrpc.DataServiceStub stub = NetworkManager.getDataServiceStub();
        Empty empty = Empty.newBuilder().build();
        // The anonymous CancelableNetworkCallback supplies the stub's own channel through
        // getManagedChannel; the cast throws ClassCastException if that stub was built on a
        // channel that is not a ManagedChannel.
        stub.getDisputeSubjects(empty, new CancelableNetworkCallback<DisputeSubjectsResponse>() {
            @Override
            public ManagedChannel getManagedChannel() {
                return (ManagedChannel) stub.getChannel();
            }

            @Override
            public void onSuccess(DisputeSubjectsResponse response) {
                List<DisputeSubject> list = getDisputeSubjectList(response);
                callback.onSuccess(list);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * The generated gRPC DisputeSubject has the same simple name as the entity, so it is fully
     * qualified here. Id and name are copied one by one, and server order is kept. An empty
     * response yields an empty list rather than null.
     */
    private List<DisputeSubject> getDisputeSubjectList(DisputeSubjectsResponse response) {
        List<legal.screenshot.app.DisputeSubject> disputeSubjectsList = response.getDisputeSubjectsList();
        List<DisputeSubject> list = new ArrayList<>();
        for (legal.screenshot.app.DisputeSubject dbDisputeSubject : disputeSubjectsList) {
            int subjectId = dbDisputeSubject.getSubjectId();
            String subjectName = dbDisputeSubject.getSubjectName();
            DisputeSubject disputeSubject = new DisputeSubject(subjectId, subjectName);
            list.add(disputeSubject);
        }
        return list;
    }
}
