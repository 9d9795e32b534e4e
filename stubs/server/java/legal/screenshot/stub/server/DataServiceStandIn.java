// Stand-in for the app's server (see AppServerStandIn): the gRPC DataService methods that the app calls, served
// with DataServiceGrpc's own server base class. Statements are kept in Statements; tariff, limits and dispute
// subjects come from the stand-in's data file.
package legal.screenshot.stub.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import io.grpc.stub.StreamObserver;

import java.time.LocalDate;

import legal.screenshot.app.CheckStatementRequest;
import legal.screenshot.app.CheckStatementResponse;
import legal.screenshot.app.ConfirmRequest;
import legal.screenshot.app.ConfirmResponse;
import legal.screenshot.app.DataServiceGrpc;
import legal.screenshot.app.DisputeSubject;
import legal.screenshot.app.DisputeSubjectsResponse;
import legal.screenshot.app.Empty;
import legal.screenshot.app.ImageRequest;
import legal.screenshot.app.PriceRequest;
import legal.screenshot.app.PriceResponse;
import legal.screenshot.app.SessionLimitationsRequest;
import legal.screenshot.app.SessionLimitationsResponse;
import legal.screenshot.app.SessionType;
import legal.screenshot.app.StatementRequest;
import legal.screenshot.app.StatementResponse;
import legal.screenshot.app.Status;
import legal.screenshot.app.StatusCode;
import legal.screenshot.app.UserInfo;
import legal.screenshot.app.VideoRequest;
import legal.screenshot.app.VideoSessionLimitationsResponse;

/**
 * The app's gRPC service, working in memory.
 */
public class DataServiceStandIn extends DataServiceGrpc.DataServiceImplBase {

    private final StandInData data;
    private final Statements statements;
    private final String restBaseUrl;

    public DataServiceStandIn(StandInData data, Statements statements, String restBaseUrl) {
        this.data = data;
        this.statements = statements;
        this.restBaseUrl = restBaseUrl;
    }

    @Override
    public void start(StatementRequest request, StreamObserver<StatementResponse> responseObserver) {
        Statements.Statement statement = statements.start(request, LocalDate.now());
        responseObserver.onNext(StatementResponse.newBuilder()
                .setStatementId(statement.getId())
                .setAuthToken(statement.getAuthToken())
                .build());
        responseObserver.onCompleted();
    }

    @Override
    public StreamObserver<ImageRequest> uploadImageInfo(StreamObserver<Status> responseObserver) {
        return new Upload<ImageRequest>(responseObserver) {
            @Override
            public void onNext(ImageRequest chunk) {
                add(chunk.getStatementId(), chunk.getFileName(), chunk.getImageInfo(), chunk.getImageInfo().getAppName(), chunk.getImage());
            }
        };
    }

    @Override
    public StreamObserver<VideoRequest> uploadVideoInfo(StreamObserver<Status> responseObserver) {
        return new Upload<VideoRequest>(responseObserver) {
            @Override
            public void onNext(VideoRequest chunk) {
                add(chunk.getStatementId(), chunk.getFileName(), chunk.getVideoInfo(), null, chunk.getImage());
            }
        };
    }

    @Override
    public void checkStatement(CheckStatementRequest request, StreamObserver<CheckStatementResponse> responseObserver) {
        Statements.Statement statement = statements.find(request.getStatementId());
        CheckStatementResponse.Builder response = CheckStatementResponse.newBuilder();
        if (statement == null) {
            response.setStatus(failed(notFound(request.getStatementId())));
        } else {
            response.setStatus(ok("")).setStatementInfo(statement.toInfo(restBaseUrl, data.statementTerms));
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void confirm(ConfirmRequest request, StreamObserver<ConfirmResponse> responseObserver) {
        Statements.Statement statement = statements.find(request.getStatementId());
        StandInData.Subject subject = data.disputeSubject(request.getDisputeSubjectId());
        ConfirmResponse.Builder response = ConfirmResponse.newBuilder();
        if (statement == null) {
            response.setStatus(failed(notFound(request.getStatementId())));
        } else if (subject == null) {
            response.setStatus(failed("Предмет спора не найден"));
        } else {
            statement.confirm(
                    DisputeSubject.newBuilder().setSubjectId(subject.id).setSubjectName(subject.name).build(),
                    UserInfo.newBuilder().setName(request.getName()).setPhone(request.getPhone()).setEmail(request.getEmail()).build());
            response.setStatus(ok("")).setStatementInfo(statement.toInfo(restBaseUrl, data.statementTerms));
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void getPrice(PriceRequest request, StreamObserver<PriceResponse> responseObserver) {
        StandInData.SessionTerms terms = data.sessionTerms(request.getSessionType().name());
        if (terms == null) {
            responseObserver.onError(noTariff(request.getSessionType()));
            return;
        }
        responseObserver.onNext(PriceResponse.newBuilder()
                .setPrice(terms.basePrice + terms.pricePerImage * request.getImageCount())
                .setCurrency(data.currency)
                .build());
        responseObserver.onCompleted();
    }

    @Override
    public void getSessionLimitations(SessionLimitationsRequest request, StreamObserver<SessionLimitationsResponse> responseObserver) {
        StandInData.SessionTerms terms = data.sessionTerms(request.getSessionType().name());
        if (terms == null) {
            responseObserver.onError(noTariff(request.getSessionType()));
            return;
        }
        responseObserver.onNext(SessionLimitationsResponse.newBuilder()
                .setMaxImageCount(terms.maxImageCount)
                .setTimeout(terms.timeoutMinutes)
                .build());
        responseObserver.onCompleted();
    }

    @Override
    public void getVideoSessionLimitations(Empty request, StreamObserver<VideoSessionLimitationsResponse> responseObserver) {
        responseObserver.onNext(VideoSessionLimitationsResponse.newBuilder()
                .setTime(data.videoLimitations.time)
                .setSize(data.videoLimitations.size)
                .build());
        responseObserver.onCompleted();
    }

    @Override
    public void getDisputeSubjects(Empty request, StreamObserver<DisputeSubjectsResponse> responseObserver) {
        DisputeSubjectsResponse.Builder response = DisputeSubjectsResponse.newBuilder();
        for (StandInData.Subject subject : data.disputeSubjects) {
            response.addDisputeSubjects(DisputeSubject.newBuilder().setSubjectId(subject.id).setSubjectName(subject.name).build());
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    /**
     * One upload stream: the app sends one file per stream, in chunks. The chunks are joined in order and the
     * file is kept under the first chunk's name (the video sender gives every chunk a new name).
     */
    private abstract class Upload<T> implements StreamObserver<T> {
        private final StreamObserver<Status> responseObserver;
        private ByteString content = ByteString.EMPTY;
        private int chunks;
        private int statementId;
        private String fileName;
        private MessageLite info;
        private String appName;

        Upload(StreamObserver<Status> responseObserver) {
            this.responseObserver = responseObserver;
        }

        void add(int statementId, String fileName, MessageLite info, String appName, ByteString chunk) {
            if (chunks++ == 0) {
                this.statementId = statementId;
                this.fileName = fileName;
                this.info = info;
                this.appName = appName;
            }
            content = content.concat(chunk);
        }

        @Override
        public void onError(Throwable t) {
            // The app broke the upload off: nothing of it is kept.
        }

        @Override
        public void onCompleted() {
            Statements.Statement statement = statements.find(statementId);
            Status status;
            if (chunks == 0) {
                status = failed("Файл не получен");
            } else if (statement == null) {
                status = failed(notFound(statementId));
            } else {
                statement.addFile(new Statements.UploadedFile(fileName, content.toByteArray(), info), appName);
                status = ok("Файл " + fileName + " получен");
            }
            responseObserver.onNext(status);
            responseObserver.onCompleted();
        }
    }

    private static Status ok(String message) {
        return Status.newBuilder().setCode(StatusCode.Ok).setMessage(message).build();
    }

    private static Status failed(String message) {
        return Status.newBuilder().setCode(StatusCode.Failed).setMessage(message).build();
    }

    private static String notFound(int statementId) {
        return "Протокол №" + statementId + " не найден";
    }

    private static RuntimeException noTariff(SessionType sessionType) {
        return io.grpc.Status.INVALID_ARGUMENT.withDescription("No tariff for session type " + sessionType).asRuntimeException();
    }
}
