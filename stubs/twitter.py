# Stand-in for Twitter's statuses/update, for running restservice where Twitter can't be reached.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

statuses = []


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path.split("?")[0] != "/1.1/statuses/update.json":
            return self.send_error(404)
        form = parse_qs(self.rfile.read(int(self.headers["Content-Length"] or 0)).decode())
        status = form.get("status", [""])[0]
        if status in statuses:
            code, body = 403, {"errors": [{"code": 187, "message": "Status is a duplicate."}]}
        else:
            statuses.append(status)
            code, body = 200, {"id": len(statuses), "text": status}
        print(code, status, flush=True)
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


HTTPServer(("localhost", 8081), Handler).serve_forever()
